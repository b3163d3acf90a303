// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.PacketPlayOutEntityMetadata): sends an
// entity's data (its name and flags) to a client.
package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.nms.StandInMetadataPacket;

public class PacketPlayOutEntityMetadata extends StandInMetadataPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityMetadata(int id, DataWatcher watcher, boolean all) {
        super(id, watcher.entity.getBukkitEntity());
    }
}
