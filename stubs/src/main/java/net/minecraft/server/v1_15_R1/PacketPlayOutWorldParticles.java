// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.PacketPlayOutWorldParticles):
// particles at a point.
package net.minecraft.server.v1_15_R1;

public class PacketPlayOutWorldParticles implements Packet<PacketListenerPlayOut> {

    private double a;
    private double b;
    private double c;
    private float d;
    private float e;
    private float f;
    private float g;
    private int h;
    private boolean i;
    private ParticleParam j;

    public <T extends ParticleParam> PacketPlayOutWorldParticles(T particle, boolean longDistance, double x, double y, double z,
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
