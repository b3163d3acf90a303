// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.PacketListenerPlayOut):
// what receives the packets a server sends to a client.
package net.minecraft.server.v1_11_R1;

public interface PacketListenerPlayOut extends PacketListener {
}
