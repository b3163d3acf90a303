// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.BlockPosition):
// a block's coordinates.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInBlockPosition;

public class BlockPosition extends StandInBlockPosition {

    public BlockPosition(int x, int y, int z) {
        super(x, y, z);
    }
}
