/*
 * Sends plain text to one player's action bar. It wraps the text in a JSON text component and puts
 * that in a chat packet, then fires a cancellable ActionBarEvent and sends the packet only if no
 * listener cancels it.
 */
package me.ulrich.clans.packets.impl3;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_14_R1.ChatMessageType;
import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarSender implements ActionBar {
    @Override
    public void sendActionBar(Player player, String message) {
        // Backslashes are escaped before quotes, so the escapes added for quotes are not escaped a
        // second time. String.valueOf turns a null message into the text "null".
        IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a(
                "{\"text\": \"" + String.valueOf(message).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, ChatMessageType.a((byte) 2));
        ActionBarEvent ev = new ActionBarEvent(player, message);
        Bukkit.getServer().getPluginManager().callEvent(ev);
        // The packet is built before the event but is sent only when the event is not cancelled.
        // The event carries the raw, unescaped message.
        if (!ev.isCancelled())
            ((CraftPlayer) player).getHandle().playerConnection.sendPacket(ppoc);
    }
}
