/*
 * Supplies UclanAddpointsCommand's two hooks: the new point total and the language key of the
 * notice.
 */
package me.ulrich.clans.commands;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.command.CommandSender;

/**
 * /uclan removepoints &lt;player|tag&gt; &lt;amount&gt; [reason]: takes points the clan has; its level
 * follows them.
 */
public class UclanRemovepointsCommand extends UclanAddpointsCommand {

    /**
     * Returns the new total, or null after telling the sender why. The checks run in order: amount
     * above 0, clan has points, amount not above them. With 30 points, removing 10 gives 20,
     * removing 30 gives 0, and removing 40 is refused with 30 shown.
     */
    @Override
    protected Integer total(Clans plugin, CommandSender sender, ClanData clan, int amount) {
        int points = clan.getQuest().getPoints();
        if (amount <= 0) {
            plugin.getMessenger().sendLang(sender, Lang.VALUE_GREATER_THAN_ZERO);
            return null;
        }
        if (points <= 0) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_NOT_HAVE_POINTS);
            return null;
        }
        if (amount > points) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_HAS_ONLY_POINTS, "%num%;" + points);
            return null;
        }
        return points - amount;
    }

    @Override
    protected Lang notice() {
        return Lang.NEW_POINT_REMOVED;
    }
}
