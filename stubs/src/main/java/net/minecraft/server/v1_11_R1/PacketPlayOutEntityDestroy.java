// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.PacketPlayOutEntityDestroy):
// hides entities from a client.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.nms.StandInDestroyPacket;

public class PacketPlayOutEntityDestroy extends StandInDestroyPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutEntityDestroy(int... ids) {
        super(ids);
    }
}
