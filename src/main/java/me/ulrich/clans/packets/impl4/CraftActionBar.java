/*
 * Wraps the message in a JSON text component and sends it to the player as a chat packet.
 * Listeners first get an ActionBarEvent and can cancel it.
 */
package me.ulrich.clans.packets.impl4;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_15_R1.ChatMessageType;
import net.minecraft.server.v1_15_R1.IChatBaseComponent;
import net.minecraft.server.v1_15_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CraftActionBar implements ActionBar {
	
	public CraftActionBar() {
		
	}
	
	@Override
	public void sendActionBar(Player p, String message) {
		// escape the text so it cannot break out of the JSON string
		IChatBaseComponent icb = IChatBaseComponent.ChatSerializer.a( "{\"text\": \"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}" );
		
		PacketPlayOutChat bar = new PacketPlayOutChat(icb, ChatMessageType.a((byte) 2));
		
        // The event carries the raw message, not the escaped JSON. A listener that cancels it
        // stops the packet from being sent.
        ActionBarEvent event = new ActionBarEvent(p, message);
        
        Bukkit.getServer().getPluginManager().callEvent(event);
        
		if (!event.isCancelled()) {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar );
		}
		
	}
	
}
