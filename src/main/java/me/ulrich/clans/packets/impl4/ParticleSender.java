package me.ulrich.clans.packets.impl4;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_15_R1.Packet;
import net.minecraft.server.v1_15_R1.PacketPlayOutWorldParticles;
import net.minecraft.server.v1_15_R1.ParticleParamRedstone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends redstone dust particles of the r, g, b colour (0 to 1 each) at size 1.0. The r, g, b
 * arguments also go into the packet's offset slots.
 */
public class ParticleSender implements Particle {
	
	public ParticleSender() {
		
	}
	
	/**
	 * Display a Redstone Particle
	 */
	public void displayParticle(Player sendTo, Location location, float r, float g, float b, int speed, String effect, int amount) {
		ParticleParamRedstone dust = new ParticleParamRedstone(r, g, b, 1.0F);
		// Coordinates are narrowed to float, which loses precision far from the world origin.
		Object packet = new PacketPlayOutWorldParticles(dust, false, (float)location.getX(), (float)location.getY(), (float)location.getZ(), r, g, b, speed, amount);
		sendPacket(sendTo, packet);
	}
	
	/**
	 * Display a Redstone Particle for all players in the location's world
	 */
	public void broadcastParticle(Location location, float r, float g, float b, int speed, String effect, int amount) {
		ParticleParamRedstone dust = new ParticleParamRedstone(r, g, b, 1.0F);
		Object packet = new PacketPlayOutWorldParticles(dust, false, (float)location.getX(), (float)location.getY(), (float)location.getZ(), r, g, b, speed, amount);
		Player[] players;
		// Works on a snapshot of the online players. The same packet instance is sent to each of
		// them.
		int count = (players = Bukkit.getOnlinePlayers().toArray(new Player[]{})).length;

		for(int index = 0; index < count; ++index) {
			Player player = players[index];
			
			// Worlds are compared by reference, and only players in the location's world get the
			// packet.
			if (player.getWorld() != location.getWorld()) {
				continue;
			}
			
			sendPacket(player, packet);
		}
	}
	
	private void sendPacket(Player player, Object packet) {
		((CraftPlayer)player).getHandle().playerConnection.sendPacket((Packet<?>)packet);
	}
	
	
	
}
