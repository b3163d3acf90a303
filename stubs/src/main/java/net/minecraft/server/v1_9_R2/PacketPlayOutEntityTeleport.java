// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketPlayOutEntityTeleport):
// moves an entity on a client.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInTeleportPacket;

public class PacketPlayOutEntityTeleport extends StandInTeleportPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityTeleport(Entity entity) {
        super(entity.getId(), entity.locX, entity.locY, entity.locZ);
    }
}
