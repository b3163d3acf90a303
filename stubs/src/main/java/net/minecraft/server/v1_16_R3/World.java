// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.World): a world's blocks, entities and
// border, kept in the Bukkit world it belongs to.
package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R3.util.CraftMagicNumbers;

public abstract class World extends StandInServerWorld<CraftWorld> {

    private final WorldBorder worldBorder = new WorldBorder();

    protected World(CraftWorld world) {
        super(world);
    }

    public WorldBorder getWorldBorder() {
        return worldBorder;
    }

    /** Flag 2 sends the change to clients, 3 also updates the neighbours; the stand-in has no physics. */
    public boolean setTypeAndData(BlockPosition position, IBlockData data, int flag) {
        blockAt(position).setType(CraftMagicNumbers.getMaterial(data.getBlock()));
        return true;
    }

    public IBlockData getType(BlockPosition position) {
        return CraftMagicNumbers.getBlock(blockAt(position).getType()).getBlockData();
    }
}
