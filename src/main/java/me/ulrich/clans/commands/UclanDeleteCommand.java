/*
 * Deletes the clan named by its tag through ClanManager.deleteClan, keyed by the leader's id. It
 * then drops that clan's pending invites, tells the sender, broadcasts CLAN_DELETED with the
 * sender's name to the server, and runs the delete command actions.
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
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan delete &lt;tag&gt;: deletes a clan as its leader's disband would (ClanManager.deleteClan), with
 * CLAN_DELETED naming the sender and the delete command actions (%player% the leader).
 */
public class UclanDeleteCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.taggedClan(plugin, sender, data, args, 1);
        if (clan == null) {
            return false;
        }
        // The leader is looked up before deletion so the actions can still name them; missing
        // player data gives an empty %player%.
        PlayerData leader = plugin.getPlayerManager().getPlayerData(clan.getLeader());
        // A false result stops here with the error message and leaves invites untouched.
        if (!plugin.getClanManager().deleteClan(clan.getLeader())) {
            plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.error, null);
            return false;
        }
        // Removes every invite whose clan id matches the deleted clan's id from the invite map's
        // values.
        plugin.getClanManager().getInvites().values().removeIf(invite -> invite.getClanId().equals(clan.getId()));
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%clan_tag%;" + clan.getTag()));
        Bukkit.broadcastMessage(plugin.getFileManager().format(plugin.getFileManager().getLang().getString(Lang.CLAN_DELETED,
                Arrays.asList("%clan_tag%;" + clan.getTag(), "%player%;" + sender.getName()))));
        // The actions get the tag without colour codes, while the messages use the coloured tag.
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.DELETE, Arrays.asList("%player%;" + (leader == null ? "" : leader.getName()),
                "%clantag%;" + clan.getTagNoColor()));
        return true;
    }
}
