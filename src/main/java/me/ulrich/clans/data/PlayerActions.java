package me.ulrich.clans.data;

import lombok.Getter;

/**
 * A command waiting for the player's next chat line: returns is the command line to run, where
 * %act% (or {act}) becomes what the player types.
 */
@Getter
public class PlayerActions {

    private String action;
    private String returns;

    public PlayerActions(String action, String returns) {
        this.action = action;
        this.returns = returns;
    }
}
