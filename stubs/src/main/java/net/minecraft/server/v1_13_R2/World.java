// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.World):
// a world's server side. Blocks and entities are those of its Bukkit world (CraftWorld), so both sides show the
// same.
package net.minecraft.server.v1_13_R2;

import java.util.List;

import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_13_R2.util.CraftMagicNumbers;

public abstract class World extends StandInServerWorld<CraftWorld> {

    private final WorldBorder worldBorder = new WorldBorder();
    /** The players in this world, read live from the world's Bukkit players. */
    public final List<EntityHuman> players = players(player -> ((CraftPlayer) player).getHandle());

    protected World(CraftWorld world) {
        super(world);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    /** Sets a block; flag 1 applies block updates (physics), flag 2 tells the clients. */
    public boolean setTypeAndData(BlockPosition position, IBlockData data, int flags) {
        blockAt(position).setType(CraftMagicNumbers.getMaterial(data.getBlock()), (flags & 1) != 0);
        return true;
    }

    public IBlockData getType(BlockPosition position) {
        return CraftMagicNumbers.getBlock(blockAt(position).getType()).getBlockData();
    }

    public World getMinecraftWorld() {
        return this;
    }
}
