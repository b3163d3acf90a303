package me.ulrich.clans;

import me.ulrich.clans.packets.PacketManager;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: onEnable creates and joins every part, onDisable ends them.
 */
public class Clans extends JavaPlugin {

    private PacketManager packetManager;

    @Override
    public void onEnable() {
        packetManager = new PacketManager(this);
        getLogger().info("Clans enabled");
    }

    @Override
    public void onDisable() {
        getLogger().info("Clans disabled");
    }

    public PacketManager getPacketManager() {
        return packetManager;
    }
}
