/*
 * Handles alliance changes between the player's clan and the clan whose tag is args[1]. execute
 * lets ClanChecks confirm staff rank and resolve the other clan, then matches args[0] against the
 * config words for add, remove, accept and deny. add checks the current relation and the limits on
 * both sides. It then either allies at once or stores a pending proposal in the clan manager's
 * ally-invite map. accept and deny read that map, keyed by the invited clan's id. Every alliance
 * that is made passes through ally, which then calls broadcast.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.ClanEnum.RivalAllyCount;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.manager.ClanManager;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /clan ally &lt;add|remove|accept|deny&gt; &lt;tag&gt; (the words of Clan.match.ally.*), for the leader and
 * moderators. add proposes an alliance to another clan within both clans' ally limits: with
 * Clan.ally_invite.need_confirmation its online leader or moderators get Json.advanced.ally_receive
 * and accept or deny within Clan.ally_invite.max_time_seconds, one proposal to a clan at a time;
 * without, the alliance is made at once. remove ends an alliance. Both clans are told of each
 * change.
 */
public class ClanAllyCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        // The CommandData found under the COMMAND flag supplies the usage, success and error
        // messages.
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null) {
            return false;
        }
        FileConfiguration config = plugin.getFileManager().getConfig();
        // otherClan sends the usage and returns null when fewer than two arguments are given, so
        // args[0] can be read safely below.
        ClanData other = ClanChecks.otherClan(plugin, player, data, clan, args);
        if (other == null) {
            return false;
        }
        // The subcommand words come from the config and are compared without case. Any other word
        // falls through to the usage at the end.
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_ally_add.getPath()))) {
            return add(plugin, player, data, clan, other);
        }
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_ally_remove.getPath()))) {
            // removeRelation returning false is reported as "not allied".
            if (!plugin.getClanManager().removeRelation(clan.getId(), other.getId(), RivalAllyCount.ALLY)) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_DONT_ALLY);
                return false;
            }
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
            broadcast(plugin, clan, other, Lang.CLAN_REMOVED_ALLY);
            return true;
        }
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_ally_accpet.getPath()))) {
            // Proposals are stored under the invited clan's id, and the value holds the proposing
            // clan's id. For example, if A proposes to B, the map holds B→invite(A). B's moderator
            // then types accept A, get(B) is found, and its clan id must equal A.
            InviteData invite = plugin.getClanManager().getAllyInvites().get(clan.getId());
            if (invite == null || !invite.getClanId().equals(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_INVITE_NOT_FOUND);
                return false;
            }
            // The limits are checked again because either clan's ally count may have changed since
            // the proposal was made.
            if (!withinLimit(plugin, player, data, clan, other)) {
                return false;
            }
            // The invite is removed only after the limit check passes, so a refused accept leaves
            // the proposal in place.
            plugin.getClanManager().getAllyInvites().remove(clan.getId());
            return ally(plugin, player, data, clan, other);
        }
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_ally_deny.getPath()))) {
            InviteData invite = plugin.getClanManager().getAllyInvites().get(clan.getId());
            if (invite == null || !invite.getClanId().equals(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_INVITE_NOT_FOUND);
                return false;
            }
            plugin.getClanManager().getAllyInvites().remove(clan.getId());
            plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_INVITE_DENY);
            // The inviter is looked up by UUID and may no longer be online; Bukkit.getPlayer
            // returns null in that case.
            plugin.getMessenger().sendLang(Bukkit.getPlayer(invite.getInviter()), Lang.CLAN_ALLY_INVITE_DENY_RECEIVED);
            return true;
        }
        plugin.getMessenger().sendUsage(player, data);
        return false;
    }

    private boolean add(Clans plugin, Player player, CommandData data, ClanData clan, ClanData other) {
        ClanManager manager = plugin.getClanManager();
        // The checks run in this order: already allied, rivals, ally limits, and then confirmation
        // or an immediate alliance.
        if (clan.getRivalAlly().getAlly().contains(other.getId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_ALREADY_ALLY);
            return false;
        }
        if (clan.getRivalAlly().getRival().contains(other.getId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_IS_RIVAL);
            return false;
        }
        if (!withinLimit(plugin, player, data, clan, other)) {
            return false;
        }
        FileConfiguration config = plugin.getFileManager().getConfig();
        if (!config.getBoolean(Config.CLAN_ally_invite_need_confirmation.getPath())) {
            return ally(plugin, player, data, clan, other);
        }
        // Only one pending proposal is kept per target clan, whoever sent it. A second clan
        // proposing to B is refused while B's entry exists.
        if (manager.getAllyInvites().containsKey(other.getId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_INVITE_ALREADY_INVITED);
            return false;
        }
        // A proposal needs at least one online leader or moderator of the other clan to receive
        // it.
        List<Player> moderators = manager.getOnlineModerators(other);
        if (moderators.isEmpty()) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_INVITE_MODERATION_OFFLINE);
            return false;
        }
        int seconds = config.getInt(Config.CLAN_ally_invite_max_time_seconds.getPath());
        InviteData invite = new InviteData(clan.getId(), player.getUniqueId());
        // The proposal is stored before any message is sent. seconds only fills %sec_expires% in
        // the message.
        manager.getAllyInvites().put(other.getId(), invite);
        for (Player moderator : moderators) {
            plugin.getMessenger().sendJson(moderator, "advanced.ally_receive", Arrays.asList("%clan_tag%;" + clan.getTag(),
                    "%clan_tag_nocolor%;" + clan.getTagNoColor(), "%sec_expires%;" + seconds));
        }
        plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_INVITE_SENDED);
        return true;
    }

    /** Whether both clans have room for one more ally (ClanManager.getRivalAllyLimit); the player is told which has none. */
    private boolean withinLimit(Clans plugin, Player player, CommandData data, ClanData clan, ClanData other) {
        // The own clan is checked first. Because the test is >=, a limit of 3 with 3 allies
        // already refuses. When the own clan is full the player sees the limit value; when the
        // other clan is full he gets the command's generic error.
        for (ClanData checked : Arrays.asList(clan, other)) {
            int limit = plugin.getClanManager().getRivalAllyLimit(checked, RivalAllyCount.ALLY);
            if (checked.getRivalAlly().getAlly().size() >= limit) {
                if (checked == clan) {
                    plugin.getMessenger().sendLang(player, Lang.CLAN_ALLY_IN_LIMIT, "%uclans_limit_ally%;" + limit);
                } else {
                    plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
                }
                return false;
            }
        }
        return true;
    }

    private boolean ally(Clans plugin, Player player, CommandData data, ClanData clan, ClanData other) {
        // addRelation returning false is reported with the command's error message, and nothing is
        // broadcast.
        if (!plugin.getClanManager().addRelation(clan.getId(), other.getId(), RivalAllyCount.ALLY)) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
        broadcast(plugin, clan, other, Lang.CLAN_NEW_ALLY);
        return true;
    }

    /** Tells each clan's members, naming the other clan. */
    static void broadcast(Clans plugin, ClanData clan, ClanData other, Lang text) {
        // Each clan receives the same text with the other side's tag in %clan_tag%.
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(text, Arrays.asList("%clan_tag%;" + other.getTag())));
        plugin.getMessenger().sendToClan(other, plugin.getFileManager().getLang().getString(text, Arrays.asList("%clan_tag%;" + clan.getTag())));
    }
}
