// Stand-in for the 1.17 server internals (net.minecraft.world.level.block.state.IBlockData): the state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class IBlockData {

    private final Block block;

    public IBlockData(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
