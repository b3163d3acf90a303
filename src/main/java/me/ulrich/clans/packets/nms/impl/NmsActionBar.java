/*
 * Sends a line of text to a player's action bar on a 1.13 server by building a chat packet
 * directly, but only if no listener cancels the ActionBarEvent fired for it. The message becomes a
 * plain-text JSON component, with quotes and backslashes escaped first.
 */
package me.ulrich.clans.packets.nms.impl;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_13_R2.ChatMessageType;
import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NmsActionBar implements ActionBar {

    @Override
    public void sendActionBar(Player p, String msg)
    {
        // The packet is built before the event fires, so it carries msg exactly as passed in, not
        // anything read back from the event.
        IChatBaseComponent cbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(msg) + "\"}");
        // Chat type byte 2 places the text in the action bar slot above the hotbar rather than in
        // the chat window.
        PacketPlayOutChat ppoc = new PacketPlayOutChat(cbc, ChatMessageType.a((byte) 2));

        ActionBarEvent event = new ActionBarEvent(p, msg);
        Bukkit.getServer().getPluginManager().callEvent(event);

        // Cancelling the event is the only way a listener can affect this send: nothing is sent.
        if (event.isCancelled()) return;

        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(ppoc);
    }

    // Keeps quotes and backslashes in the text from breaking the JSON component
    private static String escapeJson(String text)
    {
        // Backslashes must be doubled before quotes are escaped, or the escaping backslash would
        // be doubled too: a"b becomes a\"b. A null message returns null, and the concatenation
        // then writes the word null into the component.
        return text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

}
