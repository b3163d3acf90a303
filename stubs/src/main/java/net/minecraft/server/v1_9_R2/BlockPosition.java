// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.BlockPosition):
// a block's coordinates.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInBlockPosition;

public class BlockPosition extends StandInBlockPosition {

    public BlockPosition(int x, int y, int z) {
        super(x, y, z);
    }
}
