/*
 * Sends coloured dust particles through a 1.13 world-particles packet, either to one player or to
 * every online player in the location's world. The three offsets serve both as the dust colour and
 * as the spread around the location.
 */
package me.ulrich.clans.packets.nms.impl;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_13_R2.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_13_R2.ParticleParamRedstone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NmsParticle implements Particle {

    @Override
    public void displayParticle(Player p, Location loc, float xOffset, float yOffset, float zOffset, int speed, String colorArgs, int count) {

        // Dust of the offsets' colour (0 to 1 each, as red dust took its colour from the offsets
        // before 1.13) and scale 1. Coordinates go to float, so at x = 10,000,000 positions snap to
        // whole blocks.
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(new ParticleParamRedstone(xOffset, yOffset, zOffset, 1), false, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), xOffset, yOffset, zOffset, speed, count);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);

    }

    @Override
    public void broadcastParticle(Location loc, float xOffset, float yOffset, float zOffset, int speed, String colorArgs, int count) {
        // The packet is built once and reused for every recipient.
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(new ParticleParamRedstone(xOffset, yOffset, zOffset, 1), false, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), xOffset, yOffset, zOffset, speed, count);
        for (Player all : Bukkit.getOnlinePlayers()) {
            // Worlds are compared by reference; players in other worlds are skipped.
            if(all.getWorld() != loc.getWorld()) continue;
            ((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
        }
    }

}
