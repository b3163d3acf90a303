// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.BlockPosition): a block's coordinates.
package net.minecraft.server.v1_16_R3;

public class BlockPosition {

    private final int x;
    private final int y;
    private final int z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
