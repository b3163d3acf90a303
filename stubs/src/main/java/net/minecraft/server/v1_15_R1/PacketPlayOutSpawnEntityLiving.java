// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.PacketPlayOutSpawnEntityLiving):
// shows a living entity to a client.
// Since 1.15 it carries none of the entity's data (its name): PacketPlayOutEntityMetadata sends that.
package net.minecraft.server.v1_15_R1;

import org.bukkit.craftbukkit.nms.StandInSpawnPacket;

public class PacketPlayOutSpawnEntityLiving extends StandInSpawnPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        super(entity.getId(), entity.getBukkitEntity().getType().getName(), null,
                entity.locX(), entity.locY(), entity.locZ());
    }
}
