// Stand-in for the CombatLogX API (com.github.sirblobman.combatlogx.api.object.UntagReason).
package com.github.sirblobman.combatlogx.api.object;

public enum UntagReason {
    EXPIRE, KICK, QUIT, SELF_DEATH, ENEMY_DEATH
}
