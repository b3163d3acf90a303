// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.PacketPlayOutEntityTeleport):
// moves an entity on a client.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.nms.StandInTeleportPacket;

public class PacketPlayOutEntityTeleport extends StandInTeleportPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityTeleport(Entity entity) {
        super(entity.getId(), entity.locX, entity.locY, entity.locZ);
    }
}
