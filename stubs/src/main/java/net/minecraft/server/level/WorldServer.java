// Stand-in for the 1.17 server internals (net.minecraft.server.level.WorldServer): the world a CraftWorld wraps.
package net.minecraft.server.level;

import net.minecraft.world.level.World;

import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;

public class WorldServer extends World {

    public WorldServer(CraftWorld world) {
        super(world);
    }

    public WorldServer getMinecraftWorld() {
        return this;
    }
}
