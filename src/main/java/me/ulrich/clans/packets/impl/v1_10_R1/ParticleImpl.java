/*
 * Sends particle packets built from a particle name and a location, either to one player or to
 * every online player in the location's world. The name must match an EnumParticle constant
 * exactly, or valueOf throws IllegalArgumentException before anything is sent.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_10_R1.EnumParticle;
import net.minecraft.server.v1_10_R1.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleImpl implements Particle {
    @Override
    public void displayParticle(Player player, Location location, float r, float g, float b, int speed, String particleName, int count) {
        // r, g and b fill the packet's offset fields and speed fills its data value; the
        // coordinates are narrowed to float, and the long-distance flag is off.
        PacketPlayOutWorldParticles particle = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particleName), false, (float) location.getX(), (float) location.getY(), (float) location.getZ(), r, g, b, speed, count, new int[0]);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(particle);
    }

    @Override
    public void broadcastParticle(Location location, float r, float g, float b, int speed, String particleName, int count) {
        PacketPlayOutWorldParticles particle = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particleName), false, (float) location.getX(), (float) location.getY(), (float) location.getZ(), r, g, b, speed, count, new int[0]);
        // One packet is built and reused for every recipient; players are matched by world
        // reference, so someone in another world does not see the particle.
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getWorld() != location.getWorld()) continue;
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(particle);
        }
    }
}
