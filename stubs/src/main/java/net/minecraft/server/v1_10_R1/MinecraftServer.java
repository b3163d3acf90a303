// Stand-in for the Minecraft 1.10.2 server internals (net.minecraft.server.v1_10_R1.MinecraftServer):
// the server; its world is the first world.
package net.minecraft.server.v1_10_R1;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;

public class MinecraftServer {

    private static final MinecraftServer SERVER = new MinecraftServer();

    public static MinecraftServer getServer() {
        return SERVER;
    }

    public World getWorld() {
        return ((CraftWorld) Bukkit.getWorlds().get(0)).getHandle();
    }
}
