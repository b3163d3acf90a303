// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.IBlockData):
// a block kind in one state.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInBlockData;

public class IBlockData extends StandInBlockData<Block> {

    public IBlockData(Block block) {
        super(block);
    }
}
