/*
 * Accepts a pending clan invitation for the sending player. A player who already has a clan is
 * refused, and ClanChecks.invitation picks the invite from the arguments. The inviting clan must
 * still have a free slot before the clan manager adds the player. The player's invite is dropped,
 * the player and the clan are told, and the JOIN command actions run only after joinClan returns
 * true.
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
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan join &lt;tag&gt;: accepts the invitation of the clan with that tag.
 */
public class ClanJoinCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        // The sender is taken to be a player. The command's CommandData, found by the COMMAND
        // flag, supplies the usage, error and success texts used below.
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        if (plugin.getPlayerManager().hasClan(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_HAVE_CLAN);
            return false;
        }
        InviteData invite = ClanChecks.invitation(plugin, player, data, args);
        if (invite == null) {
            return false;
        }
        ClanData clan = plugin.getClanManager().getClan(invite.getClanId());
        // Capacity is the clan's base slots plus its extra slots. For example, with 10 base and 2
        // extra the limit is 12, so a clan that already has 12 members refuses the join.
        if (clan.getMembers().size() >= plugin.getClanManager().getSlots(clan) + clan.getExtraSlots()) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_MAX_MEMBERS);
            return false;
        }
        if (!plugin.getClanManager().joinClan(clan.getId(), player.getUniqueId())) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        // The invite is removed only after a successful join, so a failed join leaves it in place
        // for another try.
        plugin.getClanManager().getInvites().remove(player.getUniqueId());
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_tag%;" + clan.getTag()));
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_NEW_JOIN, Arrays.asList("%player%;" + player.getName())));
        // The tag without colours fills %clantag% for the JOIN command actions.
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.JOIN, Arrays.asList("%player%;" + player.getName(), "%clantag%;" + clan.getTagNoColor()));
        return true;
    }
}
