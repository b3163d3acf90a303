/*
 * Finds the clan named by the first argument through ClanChecks.taggedClan and stops when it
 * yields null. It flips the clan's verified flag and saves it with ClanManager.updateClan. The
 * sender and the clan members are then told.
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

/**
 * /uclan verify &lt;tag&gt;: turns the clan verified or back (a new clan is verified when
 * Clan.verify.always_verified is on); its members are told.
 */
public class UclanVerifyCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.taggedClan(plugin, sender, data, args, 1);
        if (clan == null) {
            return false;
        }
        // A toggle rather than a set: running the command twice restores the original state.
        clan.setVerified(!clan.isVerified());
        plugin.getClanManager().updateClan(clan);
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%clan%;" + clan.getTag()));
        // The members' notice formats the value read after the flip, so it shows the new state.
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_VERIFY_CHANGED,
                Arrays.asList("%value%;" + new ClanFormatter(plugin).formatVerified(clan.isVerified()))));
        return true;
    }
}
