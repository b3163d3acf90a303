// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving): shows
// a living entity to a client.
// Since 1.15 it carries none of the entity's data (its name): PacketPlayOutEntityMetadata sends that.
package net.minecraft.server.v1_16_R2;

import org.bukkit.Location;
import org.bukkit.craftbukkit.nms.StandInSpawnPacket;

public class PacketPlayOutSpawnEntityLiving extends StandInSpawnPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        this(entity, entity.getBukkitEntity().getLocation());
    }

    private PacketPlayOutSpawnEntityLiving(EntityLiving entity, Location at) {
        super(entity.getId(), entity.getEntityType().getName(), null, at.getX(), at.getY(),
                at.getZ());
    }
}
