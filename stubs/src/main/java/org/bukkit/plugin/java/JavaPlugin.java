// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin): a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLogger;

public abstract class JavaPlugin implements Plugin {

    private boolean isEnabled = false;
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private Logger logger;

    /**
     * No class loader is checked here, unlike Bukkit, whose constructor throws
     * IllegalStateException unless its plug-in class loader loaded the class.
     */
    public JavaPlugin() {
    }

    final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.logger = new PluginLogger(this);
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public final boolean isEnabled() {
        return isEnabled;
    }

    protected final void setEnabled(boolean enabled) {
        if (isEnabled != enabled) {
            isEnabled = enabled;
            if (isEnabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    @Override
    public void onLoad() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public final String getName() {
        return description.getName();
    }

    // the menus: a library shaded into the plug-in's jar finds its plug-in by the class loader of its classes
    private ClassLoader classLoader;

    final void setClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The plug-in loaded (from its plugin.yml) with the class loader that loaded the class. */
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
        // Bukkit takes the plug-in from the class's plug-in class loader instead of searching, and
        // throws IllegalStateException when that loader holds none yet; this loop throws only
        // IllegalArgumentException.
        for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
            if (plugin instanceof JavaPlugin && ((JavaPlugin) plugin).classLoader != null
                    && ((JavaPlugin) plugin).classLoader == clazz.getClassLoader()) {
                return (JavaPlugin) plugin;
            }
        }
        throw new IllegalArgumentException(clazz + " is not provided by a plug-in's class loader");
    }

    @Override
    public String toString() {
        return description.getFullName();
    }
}
