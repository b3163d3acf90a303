// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.IBlockData):
// a block kind in one state.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.nms.StandInBlockData;

public class IBlockData extends StandInBlockData<Block> {

    public IBlockData(Block block) {
        super(block);
    }
}
