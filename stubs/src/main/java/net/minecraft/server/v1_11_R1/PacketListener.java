// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.PacketListener):
// what receives packets.
package net.minecraft.server.v1_11_R1;

public interface PacketListener {
}
