// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.Block):
// a kind of block.
package net.minecraft.server.v1_15_R1;

public class Block {

    private final IBlockData blockData = new IBlockData(this);

    /** The block's default state. */
    public IBlockData getBlockData() {
        return blockData;
    }
}
