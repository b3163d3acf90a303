/*
 * Transfers clan leadership in two steps. The first call, without the confirm word, starts a chat
 * action whose command repeats this one with %act% in place of the word. Only the repeated call,
 * carrying ClanDisbandCommand.CONFIRM in args[1], reaches ClanManager.changeLeader and the
 * clan-wide announcement.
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
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan changeleader &lt;player&gt; CONFIRM: the leader hands his clan to another member; without
 * CONFIRM he is asked to type it in chat.
 */
public class ClanChangeleaderCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.leaderClan(plugin, player, Lang.PLAYER_DONT_LEADER);
        if (clan == null) {
            return false;
        }
        // ClanChecks.member reads args[0] and refuses an unknown player, the leader himself, or
        // anyone outside the clan.
        PlayerData target = ClanChecks.member(plugin, player, clan, data, args);
        if (target == null) {
            return false;
        }
        // The confirm word is shared with ClanDisbandCommand. For example, /clan changeleader
        // Steve starts the action with "clan changeleader Steve %act%" and returns false without
        // changing anything.
        if (args.length < 2 || !args[1].equalsIgnoreCase(ClanDisbandCommand.CONFIRM)) {
            plugin.getCommandManager().startAction(player, data, "changeleader", "clan changeleader " + target.getName() + " %act%",
                    Arrays.asList("%confirm_action%;" + ClanDisbandCommand.CONFIRM));
            return false;
        }
        // A false result from changeLeader is reported as an error, and the clan is not told.
        if (!plugin.getClanManager().changeLeader(clan.getId(), target.getUuid())) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_leader%;" + target.getName()));
        // The announcement goes to the whole clan, using its tag and the new leader's name.
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_NEW_LEADER,
                Arrays.asList("%clan_tag%;" + clan.getTag(), "%player%;" + target.getName())));
        return true;
    }
}
