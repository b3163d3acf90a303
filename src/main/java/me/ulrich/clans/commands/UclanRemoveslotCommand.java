package me.ulrich.clans.commands;

/**
 * /uclan removeslot &lt;player|tag&gt; &lt;amount&gt;: takes extra slots the clan has (no more than it has).
 */
public class UclanRemoveslotCommand extends UclanAddslotCommand {

    @Override
    protected int extraSlots(int current, int amount) {
        return current - amount;
    }
}
