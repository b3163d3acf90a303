// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketPlayOutEntityDestroy):
// hides entities from a client.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInDestroyPacket;

public class PacketPlayOutEntityDestroy extends StandInDestroyPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityDestroy(int... ids) {
        super(ids);
    }
}
