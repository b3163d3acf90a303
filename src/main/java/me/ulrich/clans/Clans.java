package me.ulrich.clans;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: onEnable creates and joins every part, onDisable ends them.
 */
public class Clans extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("Clans enabled");
    }

    @Override
    public void onDisable() {
        getLogger().info("Clans disabled");
    }
}
