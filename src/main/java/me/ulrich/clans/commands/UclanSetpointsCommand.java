package me.ulrich.clans.commands;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.command.CommandSender;

/**
 * /uclan setpoints &lt;player|tag&gt; &lt;amount&gt; [reason]: the clan has amount points (0 or more); its
 * level follows them.
 */
public class UclanSetpointsCommand extends UclanAddpointsCommand {

    @Override
    protected Integer total(Clans plugin, CommandSender sender, ClanData clan, int amount) {
        if (amount < 0) {
            plugin.getMessenger().sendLang(sender, Lang.VALUE_GREATER_THAN_ZERO);
            return null;
        }
        return amount;
    }

    @Override
    protected Lang notice() {
        return Lang.NEW_POINT_SET;
    }
}
