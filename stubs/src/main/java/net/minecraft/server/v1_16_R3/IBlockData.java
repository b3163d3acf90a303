// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.IBlockData): the state of a block.
package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.nms.StandInBlockData;

public class IBlockData extends StandInBlockData<Block> {

    public IBlockData(Block block) {
        super(block);
    }
}
