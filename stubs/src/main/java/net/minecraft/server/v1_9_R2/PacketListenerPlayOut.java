// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketListenerPlayOut):
// what receives the packets a server sends to a client.
package net.minecraft.server.v1_9_R2;

public interface PacketListenerPlayOut extends PacketListener {
}
