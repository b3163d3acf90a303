/*
 * Sends a line of text to one player as a chat packet with position byte 2. It first builds a
 * one-field JSON chat component, then lets listeners cancel the send through ActionBarEvent.
 */
package me.ulrich.clans.packets.impl;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarSender implements ActionBar {
    @Override
    public void sendActionBar(Player p, String msg) {
        // Escape backslashes and quotes so the text stays a valid JSON string
        String escaped = String.valueOf(msg).replace("\\", "\\\\").replace("\"", "\\\"");
        // String.valueOf turns a null msg into the text null, so the JSON is built even for null
        // input.
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
        PacketPlayOutChat ppoc = new PacketPlayOutChat(icbc, (byte)2);
        // The event carries the unescaped msg. The packet is already built, so whatever listeners
        // do to the event, only its cancel flag affects what is sent.
        ActionBarEvent event = new ActionBarEvent(p, msg);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled())
            return;
        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(ppoc);
    }
}
