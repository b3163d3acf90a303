// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.PacketPlayOutSpawnEntityLiving):
// shows a living entity to a client.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.nms.StandInSpawnPacket;

public class PacketPlayOutSpawnEntityLiving extends StandInSpawnPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
        super(entity.getId(), entity.getBukkitEntity().getType().getName(), entity.getBukkitEntity().getCustomName(),
                entity.locX, entity.locY, entity.locZ);
    }
}
