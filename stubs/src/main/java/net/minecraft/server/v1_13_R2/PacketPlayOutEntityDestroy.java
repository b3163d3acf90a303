// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketPlayOutEntityDestroy):
// hides entities from a client.
package net.minecraft.server.v1_13_R2;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy implements Packet<PacketListenerPlayOut> {

    private int[] a;

    public PacketPlayOutEntityDestroy(int... ids) {
        this.a = ids;
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityDestroy{ids=" + Arrays.toString(a) + "}";
    }
}
