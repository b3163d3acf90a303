/*
 * Non-cancellable Bukkit event holding the joining player's id and his clan's id and tag, all
 * fixed at construction. Listeners register through the static HandlerList shared by every
 * instance.
 */
package me.ulrich.clans.events;

import java.util.UUID;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * A clan member joined the server while his clan has join and leave messages on.
 */
public class ClanPlayerLoginEvent extends Event {

    private static final HandlerList handlers = new HandlerList();
    private UUID player;
    private UUID clanId;
    private String tag;

    public ClanPlayerLoginEvent(UUID player, UUID clanId, String tag) {
        this.player = player;
        this.clanId = clanId;
        this.tag = tag;
    }

    public UUID getPlayer() {
        return player;
    }

    public UUID getClanId() {
        return clanId;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * Bukkit needs this static method to register listeners; it returns the same list as
     * getHandlers.
     */
    public static HandlerList getHandlerList() {
        return handlers;
    }
}
