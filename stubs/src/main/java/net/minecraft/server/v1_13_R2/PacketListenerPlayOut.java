// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketListenerPlayOut):
// what receives the packets a server sends to a client.
package net.minecraft.server.v1_13_R2;

public interface PacketListenerPlayOut extends PacketListener {
}
