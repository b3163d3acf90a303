package me.ulrich.clans.data;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;

/**
 * A clan's open regroup call: who sent it, the members it went to and their answers so far; time
 * is when it was sent (milliseconds since the epoch).
 */
@Getter
public class RegroupData {

    private UUID sender;
    private Set<UUID> invited = new LinkedHashSet<>();
    private Set<UUID> accepted = new LinkedHashSet<>();
    private Set<UUID> denied = new LinkedHashSet<>();
    private long time = System.currentTimeMillis();

    public RegroupData(UUID sender) {
        this.sender = sender;
    }
}
