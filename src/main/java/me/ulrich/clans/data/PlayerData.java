package me.ulrich.clans.data;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * A player as PlayerManager holds and stores it, made on the first join. Dates are in seconds
 * since the epoch; cache is the player's skin texture (base64) when the skin cache stores it.
 */
@Getter
public class PlayerData {

    private UUID uuid;
    @Setter
    private String name;
    @Setter
    private UUID clan_id;
    @Setter
    private int kills;
    @Setter
    private int deaths;
    private int souls;
    private long joinDate;
    @Setter
    private long lastSeen;
    @Setter
    private String cache = "";

    public PlayerData() {
    }

    public PlayerData(UUID uuid, String name, long joinDate) {
        this.uuid = uuid;
        this.name = name;
        this.joinDate = joinDate;
        this.lastSeen = joinDate;
    }

    /**
     * Kills per death; with no deaths, the kills.
     */
    public double getKdr() {
        return deaths == 0 ? kills : (double) kills / deaths;
    }
}
