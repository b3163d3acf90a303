package me.ulrich.clans.packets.impl2;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_12_R1.IChatBaseComponent;
import net.minecraft.server.v1_12_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_12_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleSender implements Title {

    /**
     * Send a Title through a player's title bar
     * @param player The player to send the title to.
     * @param title String of title text
     * @param fadeIn The time in ticks for titles to fade in.
     * @param stay The time in ticks for titles to stay.
     * @param fadeOut The time in ticks for titles to fade out.
     */
    @Override
    public void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        // & colour codes are translated before escaping, so section signs are not altered by the
        // JSON escape.
        IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(ChatColor.translateAlternateColorCodes('&', title)) + "\"}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJSON, fadeIn, stay, fadeOut);
        // The event carries the untranslated title. Cancelling it drops the already-built packet.
        TitleEvent event = new TitleEvent(player, title, fadeIn, stay, fadeOut, "TITLE");
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(titlePacket);
    }

    /**
     * Send a Sub-Title through a player's title bar
     * @param player The player to send the sub-title to.
     * @param subTitle String of sub-title text
     * @param fadeIn The time in ticks for titles to fade in.
     * @param stay The time in ticks for titles to stay.
     * @param fadeOut The time in ticks for titles to fade out.
     */
    @Override
    public void sendSubTitle(Player player, String subTitle, int fadeIn, int stay, int fadeOut) {
        PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
        IChatBaseComponent titleJSON = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + escapeJson(ChatColor.translateAlternateColorCodes('&', subTitle)) + "\"}");
        PacketPlayOutTitle packet = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, titleJSON, fadeIn, stay, fadeOut);
        // Listeners can tell the subtitle from the title by the "SUBTITLE" type string.
        TitleEvent event = new TitleEvent(player, subTitle, fadeIn, stay, fadeOut, "SUBTITLE");
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        connection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        connection.sendPacket(packet);
    }

    /**
     * Send a Title and Sub-Title through a player's title bar
     * @param player The player to send the title and sub-title to.
     * @param title String of title text
     * @param subTitle String of sub-title text
     * @param fadeIn The time in ticks for titles to fade in.
     * @param stay The time in ticks for titles to stay.
     * @param fadeOut The time in ticks for titles to fade out.
     */
    @Override
    public void sendTitleSubTitle(Player player, String title, String subTitle, int fadeIn, int stay, int fadeOut) {
        // Title and subtitle each fire their own event, so either can be cancelled without
        // affecting the other.
        sendTitle(player, title, fadeIn, stay, fadeOut);
        sendSubTitle(player, subTitle, fadeIn, stay, fadeOut);
    }

    // escape backslashes and quotes so the text stays inside the JSON string
    private static String escapeJson(String text) {
        // Backslashes first, so the backslashes added before quotes are not doubled again.
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
