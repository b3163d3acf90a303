// Stand-in for the Bukkit API (org.bukkit.entity.Player): the members this plug-in calls on a player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.OfflinePlayer;

public interface Player extends HumanEntity, OfflinePlayer {

    String getDisplayName();

    void setDisplayName(String name);

    boolean performCommand(String command);

    void chat(String msg);

    void kickPlayer(String message);

    @Override
    Spigot spigot();

    class Spigot extends org.bukkit.command.CommandSender.Spigot {

        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
