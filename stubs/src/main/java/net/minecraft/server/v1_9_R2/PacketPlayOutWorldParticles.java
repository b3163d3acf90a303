// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketPlayOutWorldParticles):
// particles at a point.
package net.minecraft.server.v1_9_R2;

import java.util.Arrays;

import org.bukkit.craftbukkit.nms.StandInParticlesPacket;

/**
 * Folds the particle and its data into one text label: data {3, 0} appends " [3, 0]", and no data
 * appends nothing.
 */
public class PacketPlayOutWorldParticles extends StandInParticlesPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX,
            float offsetY, float offsetZ, float speed, int count, int... data) {
        super(particle + (data.length > 0 ? " " + Arrays.toString(data) : ""), longDistance, x, y, z, offsetX, offsetY, offsetZ,
                speed, count);
    }
}
