package me.ulrich.clans.data;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;

/**
 * A clan's open regroup call: who sent it, the members it went to and their answers so far.
 */
@Getter
public class RegroupData {

    private UUID sender;
    private Set<UUID> invited = new LinkedHashSet<>();
    private Set<UUID> accepted = new LinkedHashSet<>();
    private Set<UUID> denied = new LinkedHashSet<>();

    public RegroupData(UUID sender) {
        this.sender = sender;
    }
}
