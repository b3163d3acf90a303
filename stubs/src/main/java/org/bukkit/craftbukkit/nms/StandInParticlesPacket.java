// Stand-in for what every version's particle packet (net.minecraft.server.<v>.PacketPlayOutWorldParticles) does:
// particles at a point. Each version's class extends it with its constructor; the point is kept as the version
// sends it (float up to 1.14, double from 1.15), so it prints the same.
package org.bukkit.craftbukkit.nms;

public class StandInParticlesPacket {

    private String particle;
    private Object x;
    private Object y;
    private Object z;
    private float offsetX;
    private float offsetY;
    private float offsetZ;
    private float speed;
    private int count;
    private boolean longDistance;

    public StandInParticlesPacket(String particle, boolean longDistance, Object x, Object y, Object z, float offsetX, float offsetY,
            float offsetZ, float speed, int count) {
        this.particle = particle;
        this.longDistance = longDistance;
        this.x = x;
        this.y = y;
        this.z = z;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        this.speed = speed;
        this.count = count;
    }

    @Override
    public String toString() {
        return "PacketPlayOutWorldParticles{particle=" + particle + ", at " + x + " " + y + " " + z + ", offset " + offsetX + " "
                + offsetY + " " + offsetZ + ", speed=" + speed + ", count=" + count + "}";
    }
}
