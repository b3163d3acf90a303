// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.PacketListener):
// what receives packets.
package net.minecraft.server.v1_15_R1;

public interface PacketListener {
}
