// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.IBlockData):
// a block kind in one state.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInBlockData;

public class IBlockData extends StandInBlockData<Block> {

    public IBlockData(Block block) {
        super(block);
    }
}
