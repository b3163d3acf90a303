// Stand-in for the Bukkit API (org.bukkit.OfflinePlayer): a player known by name and id, online or not.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.permissions.ServerOperator;

public interface OfflinePlayer extends ServerOperator {

    boolean isOnline();

    String getName();

    UUID getUniqueId();

    boolean hasPlayedBefore();

    Player getPlayer();

    long getFirstPlayed();

    long getLastPlayed();
}
