// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketPlayOutEntityDestroy):
// hides entities from a client.
package net.minecraft.server.v1_13_R2;

import org.bukkit.craftbukkit.nms.StandInDestroyPacket;

public class PacketPlayOutEntityDestroy extends StandInDestroyPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityDestroy(int... ids) {
        super(ids);
    }
}
