// Stand-in for the Minecraft 1.10.2 server internals (net.minecraft.server.v1_10_R1.Packet):
// one packet; its toString tells what it carries.
package net.minecraft.server.v1_10_R1;

public interface Packet<T extends PacketListener> {
}
