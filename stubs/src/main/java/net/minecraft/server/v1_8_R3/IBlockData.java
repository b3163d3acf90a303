// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.IBlockData):
// a block kind in one state.
package net.minecraft.server.v1_8_R3;

public class IBlockData {

    private final Block block;

    public IBlockData(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
