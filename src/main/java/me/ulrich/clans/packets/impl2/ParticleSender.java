/*
 * Builds a particle packet from a particle name and sends it either to one player or to every
 * online player in the location's world. The particle exists only on the receiving clients;
 * nothing is spawned on the server.
 */
package me.ulrich.clans.packets.impl2;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_12_R1.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleSender implements Particle {

    @Override
    public void displayParticle(Player p, Location location, float offSetX, float offSetY, float offSetZ, int speed, String particle, int count) {
        // The name must match an EnumParticle constant exactly, or valueOf throws
        // IllegalArgumentException; coordinates are narrowed to float and no extra particle data
        // is attached.
        PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(net.minecraft.server.v1_12_R1.EnumParticle.valueOf(particle), false, (float) location.getX(), (float) location.getY(), (float) location.getZ(), offSetX, offSetY, offSetZ, speed, count, new int[0]);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(particles);
    }

    @Override
    public void broadcastParticle(Location location, float offSetX, float offSetY, float offSetZ, int speed, String particle, int count) {
        // One packet is built and reused for every recipient.
        PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(net.minecraft.server.v1_12_R1.EnumParticle.valueOf(particle), false, (float) location.getX(), (float) location.getY(), (float) location.getZ(), offSetX, offSetY, offSetZ, speed, count, new int[0]);
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Worlds are compared by reference, so only players in the same loaded world get the
            // packet.
            if (p.getWorld() == location.getWorld()) {
                ((CraftPlayer) p).getHandle().playerConnection.sendPacket(particles);
            }
        }
    }
}
