// Stand-in for the 1.17 server internals (net.minecraft.world.level.block.Block): a kind of block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.IBlockData;

public class Block {

    private final IBlockData blockData = new IBlockData(this);

    public IBlockData getBlockData() {
        return blockData;
    }
}
