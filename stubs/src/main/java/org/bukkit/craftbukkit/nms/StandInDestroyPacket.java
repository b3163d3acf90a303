// Stand-in for what every version's entity destroy packet (net.minecraft.server.<v>.PacketPlayOutEntityDestroy)
// does: hides entities from a client. Each version's class extends it.
package org.bukkit.craftbukkit.nms;

import java.util.Arrays;

public class StandInDestroyPacket {

    private final int[] a;

    public StandInDestroyPacket(int... ids) {
        this.a = ids;
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityDestroy{ids=" + Arrays.toString(a) + "}";
    }
}
