// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.PacketPlayOutSpawnEntityLiving): shows
// a living entity to a client.
package net.minecraft.server.v1_16_R3;

import org.bukkit.Location;

public class PacketPlayOutSpawnEntityLiving implements Packet<PacketListenerPlayOut> {

    private final int id;
    private final String type;
    private final String name;
    private final Location location;

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this.id = entity.getId();
        this.type = entity.getEntityType().getName();
        this.name = entity.getBukkitEntity().getCustomName();
        this.location = entity.getBukkitEntity().getLocation();
    }

    @Override
    public String toString() {
        return "PacketPlayOutSpawnEntityLiving{id=" + id + ", type=" + type + ", name=" + name + ", at " + location.getX() + " "
                + location.getY() + " " + location.getZ() + "}";
    }
}
