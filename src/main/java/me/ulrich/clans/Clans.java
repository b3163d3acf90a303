package me.ulrich.clans;

import me.ulrich.clans.manager.addon.LoaderRegistry;
import me.ulrich.clans.packets.PacketManager;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: onEnable creates and joins every part, onDisable ends them.
 */
public class Clans extends JavaPlugin {

    private LoaderRegistry loaderRegistry;
    private PacketManager packetManager;

    @Override
    public void onEnable() {
        packetManager = new PacketManager(this);
        getLogger().info("Clans enabled");
        loaderRegistry = new LoaderRegistry(this);
        loaderRegistry.load();
    }

    @Override
    public void onDisable() {
        loaderRegistry.unload();
        getLogger().info("Clans disabled");
    }

    public LoaderRegistry getLoaderRegistry() {
        return loaderRegistry;
    }

    public PacketManager getPacketManager() {
        return packetManager;
    }
}
