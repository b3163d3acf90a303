package me.ulrich.clans.data;

import lombok.Getter;

/**
 * The clan's points (the level follows them) and the quests it finished.
 */
@Getter
public class QuestData {

    private int points;
    private int finished;
}
