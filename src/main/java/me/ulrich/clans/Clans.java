package me.ulrich.clans;

import me.ulrich.clans.manager.FileManager;
import me.ulrich.clans.packets.PacketManager;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: onEnable creates and joins every part, onDisable ends them.
 */
public class Clans extends JavaPlugin {

    private PacketManager packetManager;
    private FileManager fileManager;

    @Override
    public void onEnable() {
        packetManager = new PacketManager(this);
        fileManager = new FileManager(this);
        fileManager.loadConfigurations();
        getLogger().info("Clans enabled");
    }

    @Override
    public void onDisable() {
        fileManager.saveConfigurations();
        getLogger().info("Clans disabled");
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    public PacketManager getPacketManager() {
        return packetManager;
    }
}
