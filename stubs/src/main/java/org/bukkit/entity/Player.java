// Stand-in for the Bukkit API (org.bukkit.entity.Player): the members this plug-in calls on a player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Particle;
import org.bukkit.Sound;

public interface Player extends HumanEntity, OfflinePlayer {

    String getDisplayName();

    void setDisplayName(String name);

    boolean performCommand(String command);

    void chat(String msg);

    void kickPlayer(String message);

    // the menus (inventories and items)
    void updateInventory();

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

    void playSound(Location location, Sound sound, float volume, float pitch);

    <T> void spawnParticle(Particle particle, Location location, int count, T data);

    @Override
    Spigot spigot();

    class Spigot extends org.bukkit.command.CommandSender.Spigot {

        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
