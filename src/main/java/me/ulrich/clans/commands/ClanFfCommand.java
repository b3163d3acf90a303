/*
 * Toggles friendly fire for a clan's leader or a moderator. The flag is flipped on the clan object
 * and the clan is handed to the clan manager's update. The new state is formatted once by
 * ClanFormatter and fills both the sender's success message and the notice sent to the whole clan.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan ff: the leader or a moderator turns the friendly fire among the clan's members on or off;
 * the clan is told.
 */
public class ClanFfCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null) {
            return false;
        }
        // The flag is flipped rather than set, so each call reverses the last one (on becomes off)
        // and no argument is read.
        clan.setFf(!clan.isFf());
        plugin.getClanManager().updateClan(clan);
        String value = new ClanFormatter(plugin).formatBoolean(clan.isFf());
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_ff%;" + value));
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_FF_CHANGED, Arrays.asList("%value%;" + value)));
        return true;
    }
}
