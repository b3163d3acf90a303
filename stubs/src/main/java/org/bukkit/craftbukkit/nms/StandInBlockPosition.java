// Stand-in for what every version's block position (net.minecraft.server.<v>.BlockPosition,
// net.minecraft.core.BlockPosition) does: a block's coordinates. Each version's BlockPosition extends it.
package org.bukkit.craftbukkit.nms;

import java.util.Objects;

public class StandInBlockPosition {

    private final int x;
    private final int y;
    private final int z;

    public StandInBlockPosition(int x, int y, int z) {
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

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((StandInBlockPosition) o).x == x && ((StandInBlockPosition) o).y == y
                && ((StandInBlockPosition) o).z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }
}
