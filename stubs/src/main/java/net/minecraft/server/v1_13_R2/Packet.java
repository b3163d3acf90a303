// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.Packet):
// one packet; its toString tells what it carries.
package net.minecraft.server.v1_13_R2;

public interface Packet<T extends PacketListener> {
}
