package me.ulrich.clans.data;

import lombok.Getter;
import lombok.Setter;

/**
 * A clan's counters. Souls are the clan's money when Config.money.type is CLANSOULS.
 */
@Getter
@Setter
public class StatsData {

    private int kills;
    private int deaths;
    private int souls;
    private int memberJoined;
    private int memberLeft;
    private int memberKicked;
    private int warWin;
    private int warLose;
    private int tagChanged;
}
