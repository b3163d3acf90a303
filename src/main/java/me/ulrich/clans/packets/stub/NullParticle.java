/*
 * Particle implementation whose display and broadcast methods take all particle arguments and send
 * nothing to any player.
 */
package me.ulrich.clans.packets.stub;

import me.ulrich.clans.packets.interfaces.Particle;

import org.bukkit.Location;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class NullParticle implements Particle {

   @Override
   public void displayParticle(Player player, Location location, float offX, float offY, float offZ, int speed, String particle, int count) {

   }

   @Override
   public void broadcastParticle(Location location, float offX, float offY, float offZ, int speed, String particle, int count) {

   }
}
