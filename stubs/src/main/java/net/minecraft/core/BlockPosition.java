// Stand-in for the 1.17 server internals (net.minecraft.core.BlockPosition): a block's coordinates.
package net.minecraft.core;

import org.bukkit.craftbukkit.nms.StandInBlockPosition;

public class BlockPosition extends StandInBlockPosition {

    public BlockPosition(int x, int y, int z) {
        super(x, y, z);
    }
}
