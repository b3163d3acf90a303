// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.PacketPlayOutWorldParticles):
// particles at a point.
package net.minecraft.server.v1_14_R1;

public class PacketPlayOutWorldParticles implements Packet<PacketListenerPlayOut> {

    private float a;
    private float b;
    private float c;
    private float d;
    private float e;
    private float f;
    private float g;
    private int h;
    private boolean i;
    private ParticleParam j;

    public <T extends ParticleParam> PacketPlayOutWorldParticles(T particle, boolean longDistance, float x, float y, float z,
            float offsetX, float offsetY, float offsetZ, float speed, int count) {
        this.j = particle;
        this.i = longDistance;
        this.a = x;
        this.b = y;
        this.c = z;
        this.d = offsetX;
        this.e = offsetY;
        this.f = offsetZ;
        this.g = speed;
        this.h = count;
    }

    @Override
    public String toString() {
        return "PacketPlayOutWorldParticles{particle=" + j.a() + ", at " + a + " " + b + " " + c + ", offset " + d + " " + e + " " + f
                + ", speed=" + g + ", count=" + h + "}";
    }
}
