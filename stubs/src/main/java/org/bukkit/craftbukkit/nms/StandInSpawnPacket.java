// Stand-in for what every version's living entity spawn packet (net.minecraft.server.<v>.PacketPlayOutSpawnEntityLiving)
// does: shows a living entity to a client, with its name up to 1.14 (none from 1.15). Each version's class extends it
// and reads the entity its way.
package org.bukkit.craftbukkit.nms;

public class StandInSpawnPacket {

    private int a;
    private String b;
    private String c;
    private double d;
    private double e;
    private double f;

    public StandInSpawnPacket(int id, String type, String name, double x, double y, double z) {
        this.a = id;
        this.b = type;
        this.c = name;
        this.d = x;
        this.e = y;
        this.f = z;
    }

    @Override
    public String toString() {
        return "PacketPlayOutSpawnEntityLiving{id=" + a + ", type=" + b + (c == null ? "" : ", name=" + c) + ", at " + d + " " + e + " " + f + "}";
    }
}
