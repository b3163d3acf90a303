// Stand-in for the Duels API (me.realized.duels.api.Duels): the members called.
package me.realized.duels.api;

import me.realized.duels.api.arena.ArenaManager;

public interface Duels {

    ArenaManager getArenaManager();
}
