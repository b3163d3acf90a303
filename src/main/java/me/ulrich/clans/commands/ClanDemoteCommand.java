/*
 * Lets a clan leader take moderator rank from a member of the same clan. The sender must lead a
 * clan that has reached the demote unlock level, and the named player must be a member listed
 * among its moderators; only then is the clan manager asked to demote. A failed check ends the
 * command with false, and on success both the sender and the whole clan are told.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan demote &lt;player&gt;: the leader makes a moderator of his clan a plain member again.
 */
public class ClanDemoteCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        // The refusal text to use when the sender is not a leader is passed in. A null result ends
        // the command here with no further message.
        ClanData clan = ClanChecks.leaderClan(plugin, player, Lang.PLAYER_DONT_PERMISSION_TO_DEMOTE);
        if (clan == null || !ClanChecks.hasLevel(plugin, player, clan, Level.LEVEL_unlocker_demote)) {
            return false;
        }
        PlayerData target = ClanChecks.member(plugin, player, clan, data, args);
        if (target == null) {
            return false;
        }
        // Membership alone is not enough, because a plain member has no rank to lose.
        if (!clan.getMods().contains(target.getUuid())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_DONT_MOD);
            return false;
        }
        if (!plugin.getClanManager().demotePlayer(target.getUuid())) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%player%;" + target.getName()));
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_NEW_DEMOTE, Arrays.asList("%player%;" + target.getName())));
        return true;
    }
}
