/*
 * Declares sending a title, a subtitle, or both to a player, each with fade-in, stay and fade-out
 * timings.
 */
package me.ulrich.clans.packets.interfaces;

import org.bukkit.entity.Player;

public interface Title {

    void sendTitle(Player p, String message, int fadeIn, int stay, int fadeOut);
    void sendSubTitle(Player p, String message, int fadeIn, int stay, int fadeOut);
    void sendTitleSubTitle(Player p, String title, String sub, int fadeIn, int stay, int fadeOut);
}
