/*
 * Deletes the sender's clan in two steps. A call without the confirmation word starts a chat
 * prompt that rebuilds the command with it. A confirmed call has the clan manager delete the clan,
 * then drops invitations to it, tells the leader, broadcasts to the server and runs the configured
 * DELETE actions.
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

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan disband CONFIRM: the leader deletes his clan; without CONFIRM he is asked to type it in
 * chat. Open invitations to the clan end with it.
 */
public class ClanDisbandCommand implements ClansCommand {

    /**
     * The word is compared case-insensitively, so "confirm" works too. It is also handed to the
     * prompt as %confirm_action% so the message can show the word to type.
     */
    public static final String CONFIRM = "CONFIRM";

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.leaderClan(plugin, player, Lang.PLAYER_DONT_LEADER);
        if (clan == null) {
            return false;
        }
        if (args.length == 0 || !args[0].equalsIgnoreCase(CONFIRM)) {
            plugin.getCommandManager().startAction(player, data, "disband", "clan disband %act%", Arrays.asList("%confirm_action%;" + CONFIRM));
            return false;
        }
        if (!plugin.getClanManager().deleteClan(player.getUniqueId())) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        // This runs only after a successful delete and drops every invitation whose clan id is
        // this clan's. The clan object read earlier still supplies the id and tag for this step
        // and for the messages below.
        plugin.getClanManager().getInvites().values().removeIf(invite -> invite.getClanId().equals(clan.getId()));
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_tag%;" + clan.getTag()));
        Bukkit.broadcastMessage(plugin.getFileManager().format(plugin.getFileManager().getLang().getString(Lang.CLAN_DELETED,
                Arrays.asList("%clan_tag%;" + clan.getTag(), "%player%;" + player.getName()))));
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.DELETE, Arrays.asList("%player%;" + player.getName(), "%clantag%;" + clan.getTagNoColor()));
        return true;
    }
}
