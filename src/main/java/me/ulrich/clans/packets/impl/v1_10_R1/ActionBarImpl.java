/*
 * Sends an action bar message to a player on this server version by wrapping the text in a JSON
 * chat component inside a chat packet. An ActionBarEvent is fired first, and the packet is sent
 * only if no listener cancels it.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarImpl implements ActionBar {
    @Override
    public void sendActionBar(Player player, String message) {
        // Escape backslashes and quotes so the text stays inside the JSON string
        final String escaped = message == null ? null : message.replace("\\", "\\\\").replace("\"", "\\\"");
        final IChatBaseComponent baseComponent = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
        // Chat position 2 puts the text in the action bar rather than the chat window.
        final PacketPlayOutChat chat = new PacketPlayOutChat(baseComponent, (byte) 2);
        // The event gets the raw message, not the escaped one; a null message reaches the JSON as
        // the literal text null through string concatenation.
        ActionBarEvent actionBarEvent = new ActionBarEvent(player, message);
        Bukkit.getServer().getPluginManager().callEvent(actionBarEvent);
        if (actionBarEvent.isCancelled()) {
            return;
        }
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(chat);
    }

}
