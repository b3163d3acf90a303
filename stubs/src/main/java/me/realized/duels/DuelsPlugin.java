// Stand-in for the Duels plug-in (me.realized.duels.DuelsPlugin): the players in a match. The console's
// "duel NAME OTHER" starts a match between two online players.
package me.realized.duels;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import me.realized.duels.api.Duels;
import me.realized.duels.api.arena.ArenaManager;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DuelsPlugin extends JavaPlugin implements Duels {

    private final Set<UUID> inMatch = new HashSet<>();

    public void startMatch(Player first, Player second) {
        inMatch.add(first.getUniqueId());
        inMatch.add(second.getUniqueId());
    }

    @Override
    public ArenaManager getArenaManager() {
        return player -> inMatch.contains(player.getUniqueId());
    }
}
