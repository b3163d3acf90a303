// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.PacketPlayOutEntityDestroy): hides
// entities from a client.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.nms.StandInDestroyPacket;

public class PacketPlayOutEntityDestroy extends StandInDestroyPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityDestroy(int... ids) {
        super(ids);
    }
}
