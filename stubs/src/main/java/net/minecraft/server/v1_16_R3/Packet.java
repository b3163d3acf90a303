// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.Packet): a packet for a listener.
package net.minecraft.server.v1_16_R3;

public interface Packet<T> {
}
