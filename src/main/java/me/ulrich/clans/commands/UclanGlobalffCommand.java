/*
 * Flips the server-wide friendly-fire switch before firing ClanGlobalFriendlyFire, so listeners
 * see the new value both in the event and through ClanManager.isGlobalFf. If a listener cancels,
 * the previous value is restored and the error text is sent. Otherwise the sender gets the new
 * state, formatted by ClanFormatter.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.events.ClanGlobalFriendlyFire;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan globalff: switches global friendly fire (members and allies hurt each other whatever their
 * clans' ff) and calls ClanGlobalFriendlyFire, which announces it; a cancelled event switches it back.
 */
public class UclanGlobalffCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        // on is the value after the switch: with global friendly fire off, on is true.
        boolean on = !plugin.getClanManager().isGlobalFf();
        plugin.getClanManager().setGlobalFf(on);
        ClanGlobalFriendlyFire event = new ClanGlobalFriendlyFire(sender, on);
        Bukkit.getPluginManager().callEvent(event);
        // Writing !on back restores exactly the value read before, so a cancelled switch leaves no
        // trace.
        if (event.isCancelled()) {
            plugin.getClanManager().setGlobalFf(!on);
            plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.error, null);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%globalff%;" + new ClanFormatter(plugin).formatBoolean(on)));
        return true;
    }
}
