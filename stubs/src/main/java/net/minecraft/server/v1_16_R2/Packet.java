// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.Packet): a packet for a listener.
package net.minecraft.server.v1_16_R2;

public interface Packet<T> {
}
