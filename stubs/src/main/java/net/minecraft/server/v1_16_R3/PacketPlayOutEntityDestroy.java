// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.PacketPlayOutEntityDestroy): hides
// entities from a client.
package net.minecraft.server.v1_16_R3;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy implements Packet<PacketListenerPlayOut> {

    private final int[] a;

    public PacketPlayOutEntityDestroy(int... ids) {
        this.a = ids;
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityDestroy{ids=" + Arrays.toString(a) + "}";
    }
}
