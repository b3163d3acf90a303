// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.PacketListenerPlayOut): the client's
// side of the play protocol.
package net.minecraft.server.v1_16_R3;

public interface PacketListenerPlayOut {
}
