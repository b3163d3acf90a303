/*
 * Contract for showing a text on one player's action bar.
 */
package me.ulrich.clans.packets.interfaces;

import org.bukkit.entity.Player;

public interface ActionBar {

    void sendActionBar(Player player, String message);
}
