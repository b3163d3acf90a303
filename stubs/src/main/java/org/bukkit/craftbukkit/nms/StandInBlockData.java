// Stand-in for what every version's block state (net.minecraft.server.<v>.IBlockData,
// net.minecraft.world.level.block.state.IBlockData) does: a block kind in one state. Each version's IBlockData
// extends it for its Block class.
package org.bukkit.craftbukkit.nms;

public class StandInBlockData<B> {

    private final B block;

    public StandInBlockData(B block) {
        this.block = block;
    }

    public B getBlock() {
        return block;
    }
}
