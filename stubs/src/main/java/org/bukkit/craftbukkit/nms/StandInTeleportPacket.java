// Stand-in for what every version's entity teleport packet (net.minecraft.server.<v>.PacketPlayOutEntityTeleport)
// does: moves an entity on a client. Each version's class extends it and reads the entity its way.
package org.bukkit.craftbukkit.nms;

public class StandInTeleportPacket {

    private int a;
    private double b;
    private double c;
    private double d;

    public StandInTeleportPacket(int id, double x, double y, double z) {
        this.a = id;
        this.b = x;
        this.c = y;
        this.d = z;
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityTeleport{id=" + a + ", to " + b + " " + c + " " + d + "}";
    }
}
