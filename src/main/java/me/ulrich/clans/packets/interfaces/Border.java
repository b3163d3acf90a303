/*
 * Declares how a border of given color, size and center is shown to, removed from, or tinted for
 * one player.
 */
package me.ulrich.clans.packets.interfaces;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public interface Border {

    void send(Player p, Color c, double size, Location l);
    void remove(Player p);
    void sendRedTint(Player p, int size);
}
