// Stand-in for the CombatLogX API (com.github.sirblobman.combatlogx.api.manager.ICombatManager): the members
// called.
package com.github.sirblobman.combatlogx.api.manager;

import com.github.sirblobman.combatlogx.api.object.UntagReason;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface ICombatManager {

    void untag(Player player, UntagReason untagReason);

    boolean isInCombat(Player player);

    Entity getEnemy(Player player);
}
