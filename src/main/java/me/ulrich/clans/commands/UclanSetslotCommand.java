package me.ulrich.clans.commands;

/**
 * /uclan setslot &lt;player|tag&gt; &lt;amount&gt;: the clan has amount extra slots (0 or more).
 */
public class UclanSetslotCommand extends UclanAddslotCommand {

    @Override
    protected int minimum() {
        return 0;
    }

    @Override
    protected int extraSlots(int current, int amount) {
        return amount;
    }
}
