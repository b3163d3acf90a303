/*
 * Sends redstone dust particle packets built from a location and offsets, either to one player or
 * to every online player in the location's world.
 */
package me.ulrich.clans.packets.impl3;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_14_R1.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_14_R1.ParticleParamRedstone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleSender implements Particle {

    @Override
    public void displayParticle(Player player, Location l, float offsetX, float offsetY, float offsetZ, int speed, String type, int amount) {
        // The three offsets are used twice: as the dust colour values and as the spread values in
        // the packet. Dust size is fixed at 1.0.
        ParticleParamRedstone dust = new ParticleParamRedstone(offsetX, offsetY, offsetZ, 1.0f);
        // Coordinates are narrowed to float for the packet; speed and amount are passed through as
        // given.
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(dust,false,(float)l.getX(), (float)l.getY(), (float)l.getZ(), offsetX, offsetY, offsetZ, speed, amount);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }

    @Override
    public void broadcastParticle(Location l, float offsetX, float offsetY, float offsetZ, int speed, String type, int amount) {
        ParticleParamRedstone dust = new ParticleParamRedstone(offsetX, offsetY, offsetZ, 1.0f);
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(dust,false,(float)l.getX(), (float)l.getY(), (float)l.getZ(), offsetX, offsetY, offsetZ, speed, amount);
        // A player receives the packet only when their world is the same object as the location's
        // world. One packet instance is shared by all recipients.
        for (Player player : Bukkit.getOnlinePlayers())
            if (player.getWorld() == l.getWorld())
                ((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
    }
}
