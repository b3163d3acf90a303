// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.Block): a kind of block.
package net.minecraft.server.v1_16_R1;

public class Block {

    private final IBlockData blockData = new IBlockData(this);

    public IBlockData getBlockData() {
        return blockData;
    }
}
