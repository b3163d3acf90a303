package me.ulrich.clans.data;

import java.util.UUID;

import lombok.Getter;

/**
 * An open invitation into a clan: the clan's id and the player who sent it; time is when it was
 * sent (milliseconds since the epoch), which the invitation tasks compare with its max time.
 */
@Getter
public class InviteData {

    private UUID clanId;
    private UUID inviter;
    private long time = System.currentTimeMillis();

    public InviteData(UUID clanId, UUID inviter) {
        this.clanId = clanId;
        this.inviter = inviter;
    }
}
