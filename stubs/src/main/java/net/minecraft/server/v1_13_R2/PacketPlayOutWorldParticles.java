// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketPlayOutWorldParticles):
// particles at a point.
package net.minecraft.server.v1_13_R2;

import org.bukkit.craftbukkit.nms.StandInParticlesPacket;

public class PacketPlayOutWorldParticles extends StandInParticlesPacket implements Packet<PacketListenerPlayOut> {

    public <T extends ParticleParam> PacketPlayOutWorldParticles(T particle, boolean longDistance, float x, float y, float z,
            float offsetX, float offsetY, float offsetZ, float speed, int count) {
        // Passes only the command name; Minecraft's keeps the particle's options.
        super(particle.a(), longDistance, x, y, z, offsetX, offsetY, offsetZ, speed, count);
    }
}
