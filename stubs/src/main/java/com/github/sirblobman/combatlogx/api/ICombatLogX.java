// Stand-in for the CombatLogX API (com.github.sirblobman.combatlogx.api.ICombatLogX): the members called.
package com.github.sirblobman.combatlogx.api;

import com.github.sirblobman.combatlogx.api.manager.ICombatManager;

public interface ICombatLogX {

    ICombatManager getCombatManager();
}
