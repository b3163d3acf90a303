// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.PacketPlayOutEntityDestroy):
// hides entities from a client.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.nms.StandInDestroyPacket;

public class PacketPlayOutEntityDestroy extends StandInDestroyPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityDestroy(int... ids) {
        super(ids);
    }
}
