package me.ulrich.clans;

import me.ulrich.clans.manager.FileManager;
import me.ulrich.clans.manager.addon.LoaderRegistry;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: onEnable creates and joins every part, onDisable ends them.
 */
public class Clans extends JavaPlugin {

    private FileManager fileManager;
    private LoaderRegistry loaderRegistry;

    @Override
    public void onEnable() {
        fileManager = new FileManager(this);
        fileManager.loadConfigurations();
        getLogger().info("Clans enabled");
        loaderRegistry = new LoaderRegistry(this);
        loaderRegistry.load();
    }

    @Override
    public void onDisable() {
        loaderRegistry.unload();
        fileManager.saveConfigurations();
        getLogger().info("Clans disabled");
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    public LoaderRegistry getLoaderRegistry() {
        return loaderRegistry;
    }
}
