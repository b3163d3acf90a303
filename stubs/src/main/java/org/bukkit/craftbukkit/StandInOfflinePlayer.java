// Stand-in for a player the server knows but who is not online.
package org.bukkit.craftbukkit;

import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class StandInOfflinePlayer implements OfflinePlayer {

    private final StandInServer server;
    private final String name;
    private final UUID id;
    private final long firstPlayed;
    private final long lastPlayed;
    /**
     * Kept on this object and starts false, unlike CraftBukkit, where operator status sits in the
     * server's operator list and every object for the id shares it.
     */
    private boolean op;

    public StandInOfflinePlayer(StandInServer server, String name, UUID id, long firstPlayed, long lastPlayed) {
        this.server = server;
        this.name = name;
        this.id = id;
        this.firstPlayed = firstPlayed;
        this.lastPlayed = lastPlayed;
    }

    @Override
    public boolean isOnline() {
        return server.getPlayer(id) != null;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public boolean hasPlayedBefore() {
        return firstPlayed > 0;
    }

    @Override
    public Player getPlayer() {
        return server.getPlayer(id);
    }

    @Override
    public long getFirstPlayed() {
        return firstPlayed;
    }

    @Override
    public long getLastPlayed() {
        return lastPlayed;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void setOp(boolean value) {
        op = value;
    }
}
