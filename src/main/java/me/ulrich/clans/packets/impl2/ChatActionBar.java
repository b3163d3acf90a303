package me.ulrich.clans.packets.impl2;

import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.interfaces.ActionBar;

import net.minecraft.server.v1_12_R1.ChatMessageType;
import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ChatActionBar implements ActionBar {

    /**
     * Send an ActionBar message to a player
     *
     * @param player The player to send the message to.
     * @param message String of text to send
     */
    @Override
    public void sendActionBar(Player player, String message) {
        // escape backslashes and quotes so the text stays inside the JSON string
        String escaped = message.replace("\\", "\\\\").replace("\"", "\\\"");
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
        // Chat position 2 is the action bar slot rather than the chat window.
        PacketPlayOutChat bar = new PacketPlayOutChat(icbc, ChatMessageType.a((byte) 2));
        // Listeners see the raw message, not the escaped JSON. A cancelled event means the
        // already-built packet is never sent.
        ActionBarEvent event = new ActionBarEvent(player, message);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(bar);
    }

}
