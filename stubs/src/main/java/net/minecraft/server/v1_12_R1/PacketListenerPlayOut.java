// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.PacketListenerPlayOut):
// what receives the packets a server sends to a client.
package net.minecraft.server.v1_12_R1;

public interface PacketListenerPlayOut extends PacketListener {
}
