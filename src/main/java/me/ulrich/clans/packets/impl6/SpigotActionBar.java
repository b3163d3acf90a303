package me.ulrich.clans.packets.impl6;

import me.ulrich.clans.packets.interfaces.ActionBar;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

/**
 * Sends action bars through the Spigot API, which 1.16 and newer servers keep without packets.
 */
public class SpigotActionBar implements ActionBar {

    @Override
    public void sendActionBar(Player player, String message) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
    }
}
