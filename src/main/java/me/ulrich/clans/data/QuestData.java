package me.ulrich.clans.data;

import lombok.Getter;
import lombok.Setter;

/**
 * The clan's points (the level follows them) and the quests it finished.
 */
@Getter
public class QuestData {

    @Setter
    private int points;
    private int finished;
}
