// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.IBlockData): the state of a block.
package net.minecraft.server.v1_16_R1;

public class IBlockData {

    private final Block block;

    public IBlockData(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
