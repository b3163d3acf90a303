// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.Block):
// a kind of block.
package net.minecraft.server.v1_8_R3;

public class Block {

    private final IBlockData blockData = new IBlockData(this);

    /** The block's default state. */
    public IBlockData getBlockData() {
        return blockData;
    }
}
