/*
 * Declares particle display at a location with offsets, speed, name and count, either to one
 * player or broadcast.
 */
package me.ulrich.clans.packets.interfaces;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface Particle {

     void displayParticle(Player player, Location loc, float fx, float fy, float fz, int speed, String name, int nb);
     void broadcastParticle(Location loc, float fx, float fy, float fz, int speed, String name, int nb);

}
