/*
 * Sends particle packets on a 1.8 server, either to one player or to every online player in the
 * location's world. Both methods build the same world-particles packet from a particle name,
 * position, offsets, speed and count, then write it straight to each target's connection.
 */
package me.ulrich.clans.packets.v1_8;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class PacketParticle implements Particle
{

   @Override
   public void displayParticle(Player player, Location location, float offX, float offY, float offZ, int speed, String particle, int count)
   {
      // The name must match an internal particle constant exactly, such as FLAME, or valueOf
      // throws IllegalArgumentException before anything is sent; coordinates are narrowed to float
      // and no extra particle data is attached.
      PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particle), false, (float)location.getX(), (float)location.getY(), (float)location.getZ(), offX, offY, offZ, speed, count, new int[0]);
      ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
   }

   @Override
   public void broadcastParticle(Location location, float offX, float offY, float offZ, int speed, String particle, int count)
   {
      // A single packet object is built and sent to every recipient.
      PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.valueOf(particle), false, (float)location.getX(), (float)location.getY(), (float)location.getZ(), offX, offY, offZ, speed, count, new int[0]);
      for (Player player : Bukkit.getOnlinePlayers()) {
         // Worlds are compared by reference, so only players in the same world object as the
         // location receive the packet.
         if(player.getWorld() == location.getWorld()) {
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
         }
      }
   }
}
