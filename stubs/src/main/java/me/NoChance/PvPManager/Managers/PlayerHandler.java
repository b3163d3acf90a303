// Stand-in for PvPManager (me.NoChance.PvPManager.Managers.PlayerHandler): one PvPlayer a player.
package me.NoChance.PvPManager.Managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.NoChance.PvPManager.PvPlayer;

import org.bukkit.entity.Player;

public class PlayerHandler {

    private final Map<UUID, PvPlayer> players = new HashMap<>();

    public PvPlayer get(Player player) {
        return players.computeIfAbsent(player.getUniqueId(), id -> new PvPlayer(player));
    }
}
