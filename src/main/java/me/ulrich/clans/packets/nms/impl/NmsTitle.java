/*
 * Shows titles and subtitles to a player through 1.13 title packets, but only if no listener
 * cancels the TitleEvent fired first. The text has '&' colour codes converted and is JSON-escaped
 * into a plain-text component. Each send pushes a timing packet and then the text packet.
 */
package me.ulrich.clans.packets.nms.impl;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.PacketPlayOutTitle;
import net.minecraft.server.v1_13_R2.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NmsTitle implements Title {
    @Override
    public void sendTitle(Player p, String title, int fadeIn, int stay, int fadeOut) {

        PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
        // '&' codes are translated before escaping, so "&cHi" arrives as red Hi inside the text
        // field.
        IChatBaseComponent chat = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(ChatColor.translateAlternateColorCodes('&', title)) + "\"}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, chat, fadeIn, stay, fadeOut);

        // The event carries the raw, untranslated title and the action name TITLE. The packet is
        // already built, so only cancellation changes the outcome.
        TitleEvent event = new TitleEvent(p, title, fadeIn, stay, fadeOut, "TITLE");
        Bukkit.getServer().getPluginManager().callEvent(event);

        if (event.isCancelled())
            return;

        // The timing packet goes first so fadeIn, stay and fadeOut apply to the text that follows.
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(titlePacket);

    }

    @Override
    public void sendSubTitle(Player p, String subtitle, int fadeIn, int stay, int fadeOut) {

        PlayerConnection connection = ((CraftPlayer) p).getHandle().playerConnection;
        IChatBaseComponent chat = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(ChatColor.translateAlternateColorCodes('&', subtitle)) + "\"}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, chat, fadeIn, stay, fadeOut);

        // Same as for the title, but with the action name SUBTITLE, so listeners can tell the two
        // apart.
        TitleEvent event = new TitleEvent(p, subtitle, fadeIn, stay, fadeOut, "SUBTITLE");
        Bukkit.getServer().getPluginManager().callEvent(event);

        if (event.isCancelled())
            return;

        // Timing packet again before the subtitle text.
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(titlePacket);

    }

    @Override
    public void sendTitleSubTitle(Player p, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // Fires two separate events, so cancelling one leaves the other part to be sent.
        sendTitle(p, title, fadeIn, stay, fadeOut);
        sendSubTitle(p, subtitle, fadeIn, stay, fadeOut);
    }

    // Keeps quotes and backslashes in the text from breaking the JSON component
    private static String escapeJson(String text) {
        // The order matters: backslashes are doubled first, then quotes are escaped, so say "hi"
        // becomes say \"hi\".
        return text == null ? null : text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
