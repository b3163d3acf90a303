// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketPlayOutEntityTeleport):
// moves an entity on a client.
package net.minecraft.server.v1_9_R2;

public class PacketPlayOutEntityTeleport implements Packet<PacketListenerPlayOut> {

    private int a;
    private double b;
    private double c;
    private double d;

    public PacketPlayOutEntityTeleport(Entity entity) {
        this.a = entity.getId();
        this.b = entity.locX;
        this.c = entity.locY;
        this.d = entity.locZ;
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityTeleport{id=" + a + ", to " + b + " " + c + " " + d + "}";
    }
}
