package me.ulrich.clans.data;

import java.util.UUID;

import lombok.Getter;

/**
 * An open invitation into a clan: the clan's id and the player who sent it.
 */
@Getter
public class InviteData {

    private UUID clanId;
    private UUID inviter;

    public InviteData(UUID clanId, UUID inviter) {
        this.clanId = clanId;
        this.inviter = inviter;
    }
}
