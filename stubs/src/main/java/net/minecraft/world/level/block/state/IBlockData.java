// Stand-in for the 1.17 server internals (net.minecraft.world.level.block.state.IBlockData): the state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;


import org.bukkit.craftbukkit.nms.StandInBlockData;

public class IBlockData extends StandInBlockData<Block> {

    public IBlockData(Block block) {
        super(block);
    }
}
