// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.IBlockData):
// a block kind in one state.
package net.minecraft.server.v1_14_R1;

public class IBlockData {

    private final Block block;

    public IBlockData(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
