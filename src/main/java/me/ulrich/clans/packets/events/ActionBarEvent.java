/*
 * Carries an action bar message and its target player through the Bukkit event system before the
 * text is sent, so listeners can cancel the send. The static handler list is shared by every
 * instance, because Bukkit finds it through getHandlerList. The cancelled flag starts false, so
 * the message goes out unless a listener sets it.
 */
package me.ulrich.clans.packets.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ActionBarEvent extends Event implements Cancellable {
    private static final HandlerList handlerList = new HandlerList();
    private Player player;
    private String message;
    private boolean cancelled;

    public ActionBarEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public static HandlerList getHandlerList() {
        return handlerList;
    }

    @Override
    public HandlerList getHandlers() {
        return handlerList;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public void setCancelled(boolean b) {
        this.cancelled = b;
    }

    public Player getPlayer() {
        return this.player;
    }

    public String getMessage() {
        return this.message;
    }
}
