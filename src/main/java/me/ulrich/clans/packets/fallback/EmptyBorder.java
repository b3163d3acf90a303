/*
 * Border implementation whose send, remove and red-tint methods all do nothing, for use where no
 * border effect is to be shown.
 */
package me.ulrich.clans.packets.fallback;

import me.ulrich.clans.packets.interfaces.Border;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EmptyBorder implements Border {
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
