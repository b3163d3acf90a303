/*
 * Enum of module settings, in which each constant pairs a dotted path with a default value and
 * optional comment lines, read through Lombok getters; both task defaults use the 5L literal, so
 * they are Long values rather than Integer.
 */
package me.ulrich.clans.manager.EnumFiles;

import lombok.Getter;
import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

@Getter
public enum Modules implements ConfigurationEnum {

    MODULES("Modules", "", "# Module settings. The module configurations bring functioning configurations linked to the functioning modules"),
    MODULES_holograms("Modules.holograms", ""),
    MODULES_holograms_task("Modules.holograms.task", 5L, "# IN TICKS (don't use zero)"),
    MODULES_sign("Modules.sign", ""),
    MODULES_sign_enabled("Modules.sign.enabled", true),
    MODULES_sign_task("Modules.sign.task", 5L, "# IN TICKS (don't use zero)");

    private String path;
    private Object defaultValue;
    private String[] comments;

    Modules(String path, Object defaultValue, String...comments) {
        this.path = path;
        this.defaultValue = defaultValue;
        this.comments = comments;
    }
}
