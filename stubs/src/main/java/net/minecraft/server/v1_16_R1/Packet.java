// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.Packet): a packet for a listener.
package net.minecraft.server.v1_16_R1;

public interface Packet<T> {
}
