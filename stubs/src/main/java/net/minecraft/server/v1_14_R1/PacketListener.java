// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.PacketListener):
// what receives packets.
package net.minecraft.server.v1_14_R1;

public interface PacketListener {
}
