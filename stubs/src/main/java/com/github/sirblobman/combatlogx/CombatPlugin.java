// Stand-in for the CombatLogX plug-in (com.github.sirblobman.combatlogx.CombatPlugin): it keeps who is tagged
// into combat with whom. The console's "combat CombatLogX NAME [ENEMY]" tags a player, as a hit would.
package com.github.sirblobman.combatlogx;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.github.sirblobman.combatlogx.api.ICombatLogX;
import com.github.sirblobman.combatlogx.api.manager.ICombatManager;
import com.github.sirblobman.combatlogx.api.object.UntagReason;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CombatPlugin extends JavaPlugin implements ICombatLogX {

    private final CombatManager combatManager = new CombatManager();

    @Override
    public CombatManager getCombatManager() {
        return combatManager;
    }

    public static class CombatManager implements ICombatManager {

        private final Map<UUID, Entity> tagged = new HashMap<>();

        /** Tags the player into combat with the enemy (null for none). */
        public void tag(Player player, Entity enemy) {
            tagged.put(player.getUniqueId(), enemy);
        }

        @Override
        public void untag(Player player, UntagReason untagReason) {
            tagged.remove(player.getUniqueId());
        }

        @Override
        public boolean isInCombat(Player player) {
            return tagged.containsKey(player.getUniqueId());
        }

        @Override
        public Entity getEnemy(Player player) {
            return tagged.get(player.getUniqueId());
        }
    }
}
