package me.ulrich.clans.packets.v1_8;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PacketTitle implements Title
{

   @Override
   public void sendTitle(Player player, String message, int fadeIn, int stay, int fadeOut) {
      // The connection is taken before the event fires, so the player must be a CraftPlayer even
      // if the event is cancelled.
      PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
      // escape backslashes and quotes so the text stays a plain JSON string
      String escaped = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
      // & color codes are turned into section signs before escaping, so they arrive as formatting.
      IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
      PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, cbc, fadeIn, stay, fadeOut);
      // The event carries the untranslated message and the action name "TITLE".
      TitleEvent event = new TitleEvent(player, message, fadeIn, stay, fadeOut, "TITLE");
      Bukkit.getServer().getPluginManager().callEvent(event);
      if(event.isCancelled()) {
         return;
      }
      connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
      connection.sendPacket(titlePacket);
   }

   @Override
   public void sendSubTitle(Player player, String message, int fadeIn, int stay, int fadeOut) {
      PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
      // escape backslashes and quotes so the text stays a plain JSON string
      String escaped = ChatColor.translateAlternateColorCodes('&',message).replace("\\", "\\\\").replace("\"", "\\\"");
      IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
      PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, cbc, fadeIn, stay, fadeOut);
      // Listeners get the untranslated text and the action name "SUBTITLE".
      TitleEvent event = new TitleEvent(player, message, fadeIn, stay, fadeOut, "SUBTITLE");
      Bukkit.getServer().getPluginManager().callEvent(event);
      if(event.isCancelled()) {
         return;
      }
      connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
      connection.sendPacket(titlePacket);
   }

   /**
    * Sends the title and the subtitle, each after its times packet, with two separate events.
    * Cancelling one does not stop the other, and both use the same timings.
    */
   @Override
   public void sendTitleSubTitle(Player player, String title, String subTitle, int fadeIn, int stay, int fadeOut) {
      sendTitle(player, title, fadeIn, stay, fadeOut);
      sendSubTitle(player, subTitle, fadeIn, stay, fadeOut);
   }
}
