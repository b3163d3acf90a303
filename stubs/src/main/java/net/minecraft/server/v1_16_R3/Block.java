// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.Block): a kind of block.
package net.minecraft.server.v1_16_R3;

public class Block {

    private final IBlockData blockData = new IBlockData(this);

    public IBlockData getBlockData() {
        return blockData;
    }
}
