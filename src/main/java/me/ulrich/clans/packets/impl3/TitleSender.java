/*
 * Shows titles and subtitles to a player by sending title packets directly. Each text has its '&'
 * colour codes translated, is escaped into a JSON text component, and is sent only if the
 * TitleEvent fired for it is not cancelled. A timing packet goes out first so the fade values
 * apply. sendTitleSubTitle runs the two single sends one after the other, and each fires its own
 * event.
 */
package me.ulrich.clans.packets.impl3;

import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Title;

import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_14_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleSender implements Title {
    @Override
    public void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
        PlayerConnection playerConnection = ((CraftPlayer) player).getHandle().playerConnection;
        // Backslashes are escaped before quotes, so the added escapes are not escaped again; for
        // example, a"b becomes a\"b in the JSON.
        IChatBaseComponent titleJson = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', title).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleJson, fadeIn, stay, fadeOut);
        // The event gets the raw, untranslated title and the action name TITLE.
        TitleEvent ev = new TitleEvent(player, title, fadeIn, stay, fadeOut, "TITLE");
        Bukkit.getServer().getPluginManager().callEvent(ev);
        if (ev.isCancelled()) return;
        // The timing packet is sent before the text packet.
        playerConnection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        playerConnection.sendPacket(titlePacket);
    }

    @Override
    public void sendSubTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
        PlayerConnection playerConnection = ((CraftPlayer) player).getHandle().playerConnection;
        IChatBaseComponent titleJson = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', title).replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, titleJson, fadeIn, stay, fadeOut);
        // Same flow as sendTitle, but the event is tagged SUBTITLE.
        TitleEvent ev = new TitleEvent(player, title, fadeIn, stay, fadeOut, "SUBTITLE");
        Bukkit.getServer().getPluginManager().callEvent(ev);
        if (ev.isCancelled()) return;
        playerConnection.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
        playerConnection.sendPacket(titlePacket);
    }

    @Override
    public void sendTitleSubTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // Two separate events fire, so cancelling one does not stop the other text from being
        // sent.
        sendTitle(player, title, fadeIn, stay, fadeOut);
        sendSubTitle(player, subtitle, fadeIn, stay, fadeOut);
    }
}
