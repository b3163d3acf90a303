/*
 * Sends action bar text to a player on a 1.8 server by building a raw chat packet and writing it
 * straight to the player's connection. An ActionBarEvent is fired first, and cancelling it stops
 * the packet.
 */
package me.ulrich.clans.packets.v1_8;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class PacketActionBar implements ActionBar
{

   /**
    * Sends a Message to the action bar.
    */
   @Override
   public void sendActionBar(Player player, String message)
   {

      // escape backslashes and quotes so the message stays a plain JSON string
      String escaped = String.valueOf(message).replace("\\", "\\\\").replace("\"", "\\\"");
      // The text becomes a JSON object, so He said "hi" turns into {"text": "He said \"hi\""}; a
      // null message becomes the text null through String.valueOf.
      IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
      // Position byte 2 of the chat packet places the text in the action bar rather than the chat
      // window.
      PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, (byte) 2);
      // The event carries the unescaped message; the packet is built before listeners run, so
      // changes they make to the event do not reach what is sent.
      ActionBarEvent event = new ActionBarEvent(player, message);
      Bukkit.getServer().getPluginManager().callEvent(event);
      if (event.isCancelled())
      {
         return;
      }
      ((CraftPlayer) player).getHandle().playerConnection.sendPacket(ppoc);
   }
}
