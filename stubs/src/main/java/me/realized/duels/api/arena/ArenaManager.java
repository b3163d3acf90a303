// Stand-in for the Duels API (me.realized.duels.api.arena.ArenaManager): the members called.
package me.realized.duels.api.arena;

import org.bukkit.entity.Player;

public interface ArenaManager {

    boolean isInMatch(Player player);
}
