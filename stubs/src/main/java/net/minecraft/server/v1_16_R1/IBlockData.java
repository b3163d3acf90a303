// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.IBlockData): the state of a block.
package net.minecraft.server.v1_16_R1;

import org.bukkit.craftbukkit.nms.StandInBlockData;

public class IBlockData extends StandInBlockData<Block> {

    public IBlockData(Block block) {
        super(block);
    }
}
