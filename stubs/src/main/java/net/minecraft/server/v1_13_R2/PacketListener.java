// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketListener):
// what receives packets.
package net.minecraft.server.v1_13_R2;

public interface PacketListener {
}
