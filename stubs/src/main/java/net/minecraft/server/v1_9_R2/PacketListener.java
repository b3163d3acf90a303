// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketListener):
// what receives packets.
package net.minecraft.server.v1_9_R2;

public interface PacketListener {
}
