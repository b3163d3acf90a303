// Stand-in for the 1.17 server internals (net.minecraft.world.level.World): a world's blocks, kept in the Bukkit
// world it belongs to.
package net.minecraft.world.level;

import net.minecraft.core.BlockPosition;
import net.minecraft.world.level.block.state.IBlockData;

import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.craftbukkit.v1_17_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_17_R1.util.CraftMagicNumbers;

public abstract class World extends StandInServerWorld<CraftWorld> {

    protected World(CraftWorld world) {
        super(world);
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
