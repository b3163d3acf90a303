/*
 * Cancellable Bukkit event carrying who switched global friendly fire and to which value.
 * UclanGlobalffCommand fires it after the switch and reverts the switch when a listener cancels.
 * Listeners are kept in one static HandlerList shared by every instance.
 */
package me.ulrich.clans.events;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Global friendly fire was switched (ClanManager.isGlobalFf holds the new value) by the sender.
 */
public class ClanGlobalFriendlyFire extends Event implements Cancellable {

    private static final HandlerList handlers = new HandlerList();
    private CommandSender sender;
    /**
     * Fixed at construction; it stays the new value even if the event is cancelled and the switch
     * reverted.
     */
    private boolean globalFf;
    private boolean cancelled;

    public ClanGlobalFriendlyFire(CommandSender sender, boolean globalFf) {
        this.sender = sender;
        this.globalFf = globalFf;
    }

    public CommandSender getSender() {
        return sender;
    }

    public boolean isGlobalFf() {
        return globalFf;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * Bukkit reaches this event's listeners through this static method; it returns the same list
     * as getHandlers.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
