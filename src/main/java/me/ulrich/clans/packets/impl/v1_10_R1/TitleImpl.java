/*
 * Sends titles and subtitles to a player. Each send translates '&' color codes, escapes the text
 * into a JSON chat component, and then sends a timing packet followed by the text packet. A
 * TitleEvent tagged TITLE or SUBTITLE is fired first, and a listener that cancels it stops only
 * that pair of packets. sendTitleSubTitle runs the two in order, so each part raises its own
 * event.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_10_R1.IChatBaseComponent;
import net.minecraft.server.v1_10_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_10_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleImpl implements Title {
    @Override
    public void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // The packet is built before the event fires, and the event gets the untranslated title.
        IChatBaseComponent titleSerialized = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(ChatColor.translateAlternateColorCodes('&', title)) + "\"}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleSerialized, fadeIn, stay, fadeOut);
        TitleEvent titleEvent = new TitleEvent(player, title, fadeIn, stay, fadeOut, "TITLE");
        Bukkit.getServer().getPluginManager().callEvent(titleEvent);
        if (titleEvent.isCancelled()) return;
        // The timing packet goes first so the fade-in, stay and fade-out ticks apply to the text
        // that follows.
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(titlePacket);
    }

    @Override
    public void sendSubTitle(Player player, String subtitle, int fadeIn, int stay, int fadeOut) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        IChatBaseComponent subtitleSerialized = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(ChatColor.translateAlternateColorCodes('&', subtitle)) + "\"}");
        PacketPlayOutTitle subTitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleSerialized, fadeIn, stay, fadeOut);
        TitleEvent titleEvent = new TitleEvent(player, subtitle, fadeIn, stay, fadeOut, "SUBTITLE");
        Bukkit.getServer().getPluginManager().callEvent(titleEvent);
        if (titleEvent.isCancelled()) return;
        // The same order holds here: timing first, then the subtitle, which the client shows
        // together with the current title.
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(subTitlePacket);
    }

    @Override
    public void sendTitleSubTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        sendTitle(player, title, fadeIn, stay, fadeOut);
        sendSubTitle(player, subtitle, fadeIn, stay, fadeOut);
    }

    // Escape backslashes and quotes so the text stays inside the JSON string
    private static String escapeJson(String text) {
        return text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
