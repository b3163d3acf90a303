/*
 * Builds one world-particle packet from a particle name and sends it to a single player or to
 * every online player in the location's world.
 */
package me.ulrich.clans.packets.impl;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_11_R1.EnumParticle;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleSender implements Particle {
    @Override
    public void displayParticle(Player player, Location loc, float offSetX, float offSetY, float offSetZ, int speed, String particleName, int amt) {
        // particleName must match an EnumParticle constant exactly, or valueOf throws
        // IllegalArgumentException. Coordinates are narrowed to float and no extra particle data
        // is attached.
        PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particleName), false, (float)loc.getX(), (float)loc.getY(), (float)loc.getZ(), offSetX, offSetY, offSetZ, speed, amt, new int[0]);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(particles);
    }

    @Override
    public void broadcastParticle(Location loc, float offSetX, float offSetY, float offSetZ, int speed, String particleName, int amt) {
        PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particleName), false, (float)loc.getX(), (float)loc.getY(), (float)loc.getZ(), offSetX, offSetY, offSetZ, speed, amt, new int[0]);
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Worlds are compared by reference, and the one packet object is reused for every
            // recipient.
            if (p.getWorld() == loc.getWorld()) {
                ((CraftPlayer)p).getHandle().playerConnection.sendPacket(particles);
            }
        }
    }
}
