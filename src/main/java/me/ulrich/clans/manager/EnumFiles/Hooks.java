/*
 * Declares on/off defaults for optional integrations as ConfigurationEnum entries, each pairing a
 * dotted path under "Hooks" with a Boolean default. The top entry holds an empty string and the
 * group's only comment.
 */
package me.ulrich.clans.manager.EnumFiles;

import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

public enum Hooks implements ConfigurationEnum {
    HOOKS("Hooks", "", "#Addons and Hooks"),
    HOOKS_Vault("Hooks.Vault", true),
    HOOKS_PlayerPoints("Hooks.PlayerPoints", true),
    HOOKS_PlaceholderAPI("Hooks.PlaceholderAPI", true),
    HOOKS_ProtocolLib("Hooks.ProtocolLib", true),
    HOOKS_WorldGuard("Hooks.WorldGuard", true),
    HOOKS_CombatLogX("Hooks.CombatLogX", false),
    HOOKS_DeluxeCombat("Hooks.DeluxeCombat", false),
    HOOKS_PvPManager("Hooks.PvPManager", false),
    HOOKS_floodgate("Hooks.floodgate", false),
    HOOKS_Duels("Hooks.Duels", false);

    private String path;
    private Object defaultValue;
    private String[] comments;

    /**
     * Constants without comment strings get an empty varargs array, so getComments never returns
     * null for them.
     */
    Hooks(String path, Object defaultValue, String... comments) {
        this.path = path;
        this.defaultValue = defaultValue;
        this.comments = comments;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String[] getComments() {
        // Returns the stored array itself, not a copy.
        return comments;
    }
}
