// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.World): a world's entities and border,
// kept in the Bukkit world it belongs to.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;

public abstract class World extends StandInServerWorld<CraftWorld> {

    private final WorldBorder worldBorder = new WorldBorder();

    protected World(CraftWorld world) {
        super(world);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }
}
