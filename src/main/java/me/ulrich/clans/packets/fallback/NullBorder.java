/*
 * No-op Border: sending a border, removing it and sending a red tint each return at once with no
 * effect.
 */
package me.ulrich.clans.packets.fallback;

import me.ulrich.clans.packets.interfaces.Border;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class NullBorder implements Border {

   @Override
   public void send(Player p, Color color, double size, Location loc) {

   }

   @Override
   public void remove(Player p) {

   }

   @Override
   public void sendRedTint(Player p, int length) {

   }
}
