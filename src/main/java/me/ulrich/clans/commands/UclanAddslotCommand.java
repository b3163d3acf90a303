/*
 * Finds a clan by tag or player name, parses a whole amount, and raises the clan's extra slots by
 * it before saving with updateClan. The minimum and extraSlots hooks let a subclass change the
 * lowest allowed amount and how the new total is worked out; a negative total from extraSlots
 * aborts with the command's error message.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan addslot &lt;player|tag&gt; &lt;amount&gt;: gives the clan extra slots, members it takes beyond
 * ClanManager.getSlots.
 */
public class UclanAddslotCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        if (args.length < 2) {
            plugin.getMessenger().sendUsage(sender, data);
            return false;
        }
        // The clan is resolved before the amount, so an unknown name is reported even when the
        // amount is also bad.
        ClanData clan = UclanAddpointsCommand.findClan(plugin, sender, args[0]);
        if (clan == null) {
            return false;
        }
        Integer amount = UclanAddpointsCommand.amount(plugin, sender, data, args[1]);
        if (amount == null) {
            return false;
        }
        // With the default minimum of 1, amounts of 0 or below are refused.
        if (amount < minimum()) {
            plugin.getMessenger().sendLang(sender, Lang.VALUE_GREATER_THAN_ZERO);
            return false;
        }
        int extra = extraSlots(clan.getExtraSlots(), amount);
        if (extra < 0) {
            plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.error, null);
            return false;
        }
        clan.setExtraSlots(extra);
        plugin.getClanManager().updateClan(clan);
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%num%;" + amount, "%clan%;" + clan.getTag()));
        return true;
    }

    protected int minimum() {
        return 1;
    }

    /** The clan's extra slots after the change; less than 0 where it cannot be made. */
    protected int extraSlots(int current, int amount) {
        // The default adds the amount, so 3 extra slots plus 2 gives 5.
        return current + amount;
    }
}
