package me.ulrich.clans.manager;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import me.ulrich.clans.Clans;
import me.ulrich.clans.manager.EnumFiles.Commands;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Gui;
import me.ulrich.clans.manager.EnumFiles.Hooks;
import me.ulrich.clans.manager.EnumFiles.Json;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.Modules;
import me.ulrich.clans.manager.EnumFiles.Storage;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.methods.enums.EnumConfiguration;
import me.ulrich.clans.packets.methods.enums.interfaces.ConfigurationEnum;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The plug-in's files in its data folder, one per enum of EnumFiles, by key: config (config.yml),
 * commands, gui, json, storage, hooks, level, modules (each &lt;key&gt;.yml) and lang, the language
 * file Config.language picks (lang/es_es.yml for ES_ES, lang/en_us.yml for any other value).
 */
public class FileManager {

    private Clans plugin;
    private Map<String, EnumConfiguration> configurations = new LinkedHashMap<>();

    public FileManager(Clans plugin) {
        this.plugin = plugin;
    }

    /** Reads every file back, fills the keys it lacks and writes it; picks the language again. */
    public void loadConfigurations() {
        load("config", "config.yml", Config.values());
        load("commands", "commands.yml", Commands.values());
        load("gui", "gui.yml", Gui.values());
        load("json", "json.yml", Json.values());
        load("storage", "storage.yml", Storage.values());
        load("hooks", "hooks.yml", Hooks.values());
        load("level", "level.yml", Level.values());
        load("modules", "modules.yml", Modules.values());
        if ("ES_ES".equalsIgnoreCase(getConfig().getString(Config.CONFIG_language.getPath()))) {
            load("lang", "lang/es_es.yml", me.ulrich.clans.manager.EnumFiles.es_es.Lang.values());
        } else {
            load("lang", "lang/en_us.yml", Lang.values());
        }
    }

    private void load(String key, String fileName, ConfigurationEnum[] values) {
        File file = new File(plugin.getDataFolder(), fileName);
        EnumConfiguration configuration = configurations.get(key);
        if (configuration == null || !configuration.getFile().equals(file)) {
            configuration = new EnumConfiguration(file, values);
            configurations.put(key, configuration);
        }
        configuration.load();
    }

    public void reload() {
        loadConfigurations();
    }

    public void saveConfigurations() {
        for (EnumConfiguration configuration : configurations.values()) {
            configuration.save();
        }
    }

    public Map<String, EnumConfiguration> getConfigurations() {
        return configurations;
    }

    public FileConfiguration getConfig() {
        return configurations.get("config").getConfig();
    }

    public FileConfiguration getMainConfig() {
        return getConfig();
    }

    public EnumConfiguration getLang() {
        return configurations.get("lang");
    }

    public String color(String text) {
        return plugin.getPacketManager().getColorManager().addColor(text);
    }

    /** A broadcast-ready text: %tag% becomes LANGUAGE.tag, then the colours are rendered. */
    public String format(String text) {
        return color(text.replace("%tag%", getLang().getString(Lang.TAG)));
    }
}
