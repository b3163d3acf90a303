/*
 * ActionBar implementation whose sendActionBar ignores both the player and the message.
 */
package me.ulrich.clans.packets.stub;

import me.ulrich.clans.packets.interfaces.ActionBar;

import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class NullActionBar implements ActionBar {

   @Override
   public void sendActionBar(Player player, String message) {

   }
}
