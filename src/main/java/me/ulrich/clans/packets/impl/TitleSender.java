/*
 * Sends a title or subtitle to one player. The & colour codes are translated and the text is
 * escaped into a JSON chat component. Then a TitleEvent is fired, and unless it is cancelled a
 * timing packet and then the text packet go out.
 */
package me.ulrich.clans.packets.impl;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleSender implements Title {
    @Override
    public void sendTitle(Player p, String message, int fadeIn, int duration, int fadeOut) {
        CraftPlayer craftPlayer = (CraftPlayer)p;
        PlayerConnection connection = (craftPlayer.getHandle()).playerConnection;
        // Escape backslashes and quotes so the text stays a valid JSON string
        String escaped = ChatColor.translateAlternateColorCodes('&', message).replace("\\", "\\\\").replace("\"", "\\\"");
        IChatBaseComponent chatTitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
        // fadeIn, duration and fadeOut also go into the text packet, besides the separate timing
        // packet.
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chatTitle, fadeIn, duration, fadeOut);
        // The event gets the raw message from before colour translation, tagged TITLE. Listeners
        // can only stop the send, because the packet is already built.
        TitleEvent event = new TitleEvent(p, message, fadeIn, duration, fadeOut, "TITLE");
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled())
            return;
        // Cancelling suppresses this packet and the times packet before it, so a cancelled title
        // does not change how a later one shows.
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, duration, fadeOut));
        connection.sendPacket(title);
    }

    @Override
    public void sendSubTitle(Player p, String subtitle, int fadeIn, int duration, int fadeOut) {
        CraftPlayer craftPlayer = (CraftPlayer)p;
        PlayerConnection connection = (craftPlayer.getHandle()).playerConnection;
        // Escape backslashes and quotes so the text stays a valid JSON string
        String escaped = ChatColor.translateAlternateColorCodes('&', subtitle).replace("\\", "\\\\").replace("\"", "\\\"");
        IChatBaseComponent chatSubtitle = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escaped + "\"}");
        PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chatSubtitle, fadeIn, duration, fadeOut);
        // Follows the same flow as sendTitle, tagged SUBTITLE, with its own timing packet.
        TitleEvent event = new TitleEvent(p, subtitle, fadeIn, duration, fadeOut, "SUBTITLE");
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled())
            return;
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, duration, fadeOut));
        connection.sendPacket(title);
    }

    @Override
    public void sendTitleSubTitle(Player player, String title, String subtile, int fadeinTime, int showTime, int fadeoutTime) {
        // These are two independent sends, each with its own event and timing packet. A listener
        // can cancel the title and still let the subtitle through, or the reverse.
        sendTitle(player, title, fadeinTime, showTime, fadeoutTime);
        sendSubTitle(player, subtile, fadeinTime, showTime, fadeoutTime);
    }
}
