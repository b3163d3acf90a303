// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles):
// particles at a point.
package net.minecraft.server.v1_12_R1;

import java.util.Arrays;

public class PacketPlayOutWorldParticles implements Packet<PacketListenerPlayOut> {

    private EnumParticle a;
    private float b;
    private float c;
    private float d;
    private float e;
    private float f;
    private float g;
    private float h;
    private int i;
    private boolean j;
    private int[] k;

    public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX,
            float offsetY, float offsetZ, float speed, int count, int... data) {
        this.a = particle;
        this.j = longDistance;
        this.b = x;
        this.c = y;
        this.d = z;
        this.e = offsetX;
        this.f = offsetY;
        this.g = offsetZ;
        this.h = speed;
        this.i = count;
        this.k = data;
    }

    @Override
    public String toString() {
        return "PacketPlayOutWorldParticles{particle=" + a + (k.length > 0 ? " " + Arrays.toString(k) : "") + ", at " + b + " " + c
                + " " + d + ", offset " + e + " " + f + " " + g + ", speed=" + h + ", count=" + i + "}";
    }
}
