// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPluginLoader): creates a plug-in's main class from
// its description and turns it on and off.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {

    private final Server server;

    public JavaPluginLoader(Server server) {
        this.server = server;
    }

    public Plugin loadPlugin(PluginDescriptionFile description, File dataFolder, ClassLoader classLoader) throws ReflectiveOperationException {
        Class<?> main = Class.forName(description.getMain(), true, classLoader);
        JavaPlugin plugin = main.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(server, description, dataFolder);
        plugin.setClassLoader(classLoader);
        return plugin;
    }

    /** Gives a plug-in made in this process (a stand-in of another plug-in) its description and folder. */
    public void initPlugin(JavaPlugin plugin, PluginDescriptionFile description, File dataFolder) {
        plugin.init(server, description, dataFolder);
    }

    public void enablePlugin(Plugin plugin) {
        plugin.getLogger().info("Enabling " + plugin.getDescription().getFullName());
        ((JavaPlugin) plugin).setEnabled(true);
    }

    public void disablePlugin(Plugin plugin) {
        plugin.getLogger().info("Disabling " + plugin.getDescription().getFullName());
        ((JavaPlugin) plugin).setEnabled(false);
    }
}
