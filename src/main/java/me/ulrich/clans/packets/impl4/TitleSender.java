/*
 * Sends title and subtitle text as JSON components. Colour codes written with & are translated,
 * and backslashes and quotes are escaped. Each send first fires a TitleEvent that listeners can
 * cancel. If it goes ahead, a timing packet with fadeIn, stay and fadeOut is sent, followed by the
 * text packet.
 */
package me.ulrich.clans.packets.impl4;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_15_R1.IChatBaseComponent;
import net.minecraft.server.v1_15_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_15_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleSender implements Title {
	
	public TitleSender() {
		
	}
	
	/**
	 * Send the player a title
	 */
	@Override
	public void sendTitle(Player p, String title, int fadeIn, int stay, int fadeOut) {
		PlayerConnection connection = ((CraftPlayer)p).getHandle().playerConnection;
		// escape the text so it cannot break out of the JSON string
		IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', title).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
		PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON, fadeIn, stay, fadeOut);
		
		// The event carries the raw title, before colour translation and escaping. The last
		// argument marks the title kind.
		TitleEvent event = new TitleEvent(p, title, fadeIn, stay, fadeOut, "TITLE");
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled()){
			return;
		}
		
		// The timing packet goes first, followed by the text it applies to.
		connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		connection.sendPacket(titlePacket);
		
	}
	
	@Override
	public void sendSubTitle(Player p, String subtitle, int fadeIn, int stay, int fadeOut) {
		PlayerConnection connection = ((CraftPlayer)p).getHandle().playerConnection;
		IChatBaseComponent subtitleJSON = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', subtitle).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
		PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleJSON, fadeIn, stay, fadeOut);
		
		// Marked SUBTITLE so listeners can tell it apart from the title event.
		TitleEvent event = new TitleEvent(p, subtitle, fadeIn, stay, fadeOut, "SUBTITLE");
		Bukkit.getServer().getPluginManager().callEvent(event);
		if (event.isCancelled()){
			return;
		}
		connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		connection.sendPacket(subtitlePacket);
	}
	
	/**
	 * Send the player a title and subtitle
	 */
	@Override
	public void sendTitleSubTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		// Title and subtitle each fire their own event, so a listener can cancel one and let the
		// other through.
		sendTitle(p, title, fadeIn, stay, fadeOut);
		sendSubTitle(p, subtitle, fadeIn, stay, fadeOut);
	}
	
	
}
