// Stand-in for the Bukkit API (org.bukkit.event.entity.PlayerDeathEvent): a player died; the killer, if a
// player, is the victim's getKiller(). The real constructor also takes the dropped items (left out here).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {

    private String deathMessage;

    public PlayerDeathEvent(Player player, int droppedExp, String deathMessage) {
        super(player, droppedExp);
        this.deathMessage = deathMessage;
    }

    @Override
    public Player getEntity() {
        return (Player) entity;
    }

    public String getDeathMessage() {
        return deathMessage;
    }

    public void setDeathMessage(String deathMessage) {
        this.deathMessage = deathMessage;
    }
}
