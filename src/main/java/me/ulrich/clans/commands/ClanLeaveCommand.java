/*
 * Lets a member leave the clan that ClanChecks.ownClan finds for him. The leader is refused and
 * must use another path. The clan object is kept from before the leave, so after leaveClan
 * succeeds it is still available to broadcast the departure to the members who remain and to fill
 * the LEAVE command actions.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.ClanCommandActions;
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
 * /clan leave: a member leaves his clan (the leader disbands instead).
 */
public class ClanLeaveCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        // ownClan returns null for a player without a clan; it has already sent its own message.
        ClanData clan = ClanChecks.ownClan(plugin, player);
        if (clan == null) {
            return false;
        }
        // A leader leaving would leave the clan without a leader, so he gets PLAYER_IS_CLAN_LEADER
        // instead.
        if (clan.getLeader().equals(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_IS_CLAN_LEADER);
            return false;
        }
        // Success messages, the broadcast and the actions all wait on the manager's result; on
        // failure only the command's error text is sent.
        if (!plugin.getClanManager().leaveClan(player.getUniqueId())) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
        // The leaving player is already out of the clan here, so the broadcast reaches only the
        // remaining members.
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_NEW_LEAVE,
                Arrays.asList("%player%;" + player.getName(), "%clan_tag%;" + clan.getTag())));
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.LEAVE, Arrays.asList("%player%;" + player.getName(), "%clantag%;" + clan.getTagNoColor()));
        return true;
    }
}
