/*
 * Carries one title or subtitle send to Bukkit listeners: the target player, the text, the
 * fade-in, stay and fade-out times, and the kind. Every value is fixed at construction, and only
 * the cancelled flag can change afterwards.
 */
package me.ulrich.clans.packets.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Cancellable event fired before a title or subtitle packet is sent; cancelling it stops the send.
 * The type is "TITLE" or "SUBTITLE".
 */
public class TitleEvent extends Event implements Cancellable {
    /**
     * A single list shared by every instance: Bukkit finds it through the static getHandlerList,
     * and getHandlers returns the same list.
     */
    private static final HandlerList handlerList = new HandlerList();
    private Player player;
    private String message;
    private int fadeIn;
    private int stay;
    private int fadeOut;
    private String type;
    /**
     * Starts false, so an event that no listener touches goes ahead.
     */
    private boolean cancelled;

    public TitleEvent(Player player, String message, int fadeIn, int stay, int fadeOut, String type) {
        this.player = player;
        this.message = message;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
        this.type = type;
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

    public int getFadeIn() {
        return this.fadeIn;
    }

    public int getStay() {
        return this.stay;
    }

    public int getFadeOut() {
        return this.fadeOut;
    }

    public String getType() {
        return this.type;
    }
}
