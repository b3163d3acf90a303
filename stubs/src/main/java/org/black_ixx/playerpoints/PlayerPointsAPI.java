// Stand-in for the PlayerPoints API (org.black_ixx.playerpoints.PlayerPointsAPI): each player's points.
package org.black_ixx.playerpoints;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;

public class PlayerPointsAPI {

    /**
     * Points live only in this in-memory map, start at 0 and are lost with the instance, whereas
     * the real PlayerPoints plug-in keeps them in its storage.
     */
    private final Map<UUID, Integer> points = new HashMap<>();

    private static UUID id(String playerName) {
        return Bukkit.getOfflinePlayer(playerName).getUniqueId();
    }

    public int look(UUID playerId) {
        return points.getOrDefault(playerId, 0);
    }

    public int look(String playerName) {
        return look(id(playerName));
    }

    public boolean give(UUID playerId, int amount) {
        if (amount <= 0) {
            return false;
        }
        points.put(playerId, look(playerId) + amount);
        return true;
    }

    public boolean give(String playerName, int amount) {
        return give(id(playerName), amount);
    }

    public boolean take(UUID playerId, int amount) {
        if (amount <= 0 || look(playerId) < amount) {
            return false;
        }
        points.put(playerId, look(playerId) - amount);
        return true;
    }

    public boolean take(String playerName, int amount) {
        return take(id(playerName), amount);
    }

    public boolean set(UUID playerId, int amount) {
        if (amount < 0) {
            return false;
        }
        points.put(playerId, amount);
        return true;
    }

    public boolean set(String playerName, int amount) {
        return set(id(playerName), amount);
    }
}
