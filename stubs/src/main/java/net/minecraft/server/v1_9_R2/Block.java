// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.Block):
// a kind of block.
package net.minecraft.server.v1_9_R2;

public class Block {

    private final IBlockData blockData = new IBlockData(this);

    /** The block's default state. */
    public IBlockData getBlockData() {
        return blockData;
    }
}
