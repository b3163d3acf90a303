// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketPlayOutSpawnEntityLiving):
// shows a living entity to a client.
package net.minecraft.server.v1_13_R2;

public class PacketPlayOutSpawnEntityLiving implements Packet<PacketListenerPlayOut> {

    private int a;
    private String b;
    private String c;
    private double d;
    private double e;
    private double f;

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this.a = entity.getId();
        this.b = entity.getBukkitEntity().getType().getName();
        this.c = entity.getBukkitEntity().getCustomName();
        this.d = entity.locX;
        this.e = entity.locY;
        this.f = entity.locZ;
    }

    @Override
    public String toString() {
        return "PacketPlayOutSpawnEntityLiving{id=" + a + ", type=" + b + ", name=" + c + ", at " + d + " " + e + " " + f + "}";
    }
}
