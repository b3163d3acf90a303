// Stand-in for PvPManager (me.NoChance.PvPManager.PvPlayer): a player's combat tag and enemy. The console's
// "combat PvPManager NAME [ENEMY]" tags a player as a defender.
package me.NoChance.PvPManager;

import org.bukkit.entity.Player;

public class PvPlayer {

    private final Player player;
    private boolean tagged;
    private PvPlayer enemy;

    public PvPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public final boolean isInCombat() {
        return tagged;
    }

    public PvPlayer getEnemy() {
        return enemy;
    }

    public final void setTagged(boolean attacker, PvPlayer tagger) {
        this.enemy = tagger;
        this.tagged = true;
    }

    public final void unTag() {
        this.tagged = false;
    }

    public static PvPlayer get(Player player) {
        return PvPManager.getInstance().getPlayerHandler().get(player);
    }
}
