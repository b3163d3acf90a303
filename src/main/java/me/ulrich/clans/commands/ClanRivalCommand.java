/*
 * Manages a clan's rivalries. The sender must pass ClanChecks.staffClan, and ClanChecks.otherClan
 * resolves the target clan from the arguments before args[0] is matched against the configured
 * action words. The manager's rivalRemoves map is keyed by the clan that receives a peace request.
 * Its InviteData holds the requesting clan's id and the requesting player. requestPeace fills the
 * map, accept and deny consume it, and remove drops the relation and announces it to both clans
 * through ClanAllyCommand.broadcast.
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
 * /clan rival &lt;add|remove|accept|deny&gt; &lt;tag&gt; (the words of Clan.match.rival.*), for the leader and
 * moderators. add declares another clan a rival, within the clan's rival limit, with no consent
 * needed. remove ends the rivalry: at once, or with Clan.rival_remove.need_confirmation as a peace
 * request (Json.advanced.rival_remove) that the other clan's leader or moderators accept or deny
 * within Clan.rival_remove.max_time_seconds. Both clans are told of each change.
 */
public class ClanRivalCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanManager manager = plugin.getClanManager();
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null) {
            return false;
        }
        FileConfiguration config = plugin.getFileManager().getConfig();
        // otherClan returns null, after sending its own message, when no usable target clan comes
        // from the arguments.
        ClanData other = ClanChecks.otherClan(plugin, player, data, clan, args);
        if (other == null) {
            return false;
        }
        // The action words are tried case-insensitively in the order add, remove, accept, deny. A
        // word that matches none of them falls through to the usage at the end.
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_rival_add.getPath()))) {
            // A repeat rivalry is refused, and so is an ally, checked next, which cannot also be a
            // rival.
            if (clan.getRivalAlly().getRival().contains(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_ALREADY_RIVAL);
                return false;
            }
            if (clan.getRivalAlly().getAlly().contains(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_IS_ALLY);
                return false;
            }
            // The limit counts only this clan's rivals. For example, with a limit of 3 and 3
            // rivals already, the add is refused.
            int limit = manager.getRivalAllyLimit(clan, RivalAllyCount.RIVAL);
            if (clan.getRivalAlly().getRival().size() >= limit) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_IN_LIMIT, "%uclans_limit_rival%;" + limit);
                return false;
            }
            // Only the sender's clan lists and limit are checked; the target clan is not asked for
            // consent.
            if (!manager.addRelation(clan.getId(), other.getId(), RivalAllyCount.RIVAL)) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_ERROR_ADD);
                return false;
            }
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
            // Both clans hear of the new rivalry.
            ClanAllyCommand.broadcast(plugin, clan, other, Lang.CLAN_NEW_RIVAL);
            return true;
        }
        // Only an existing rivalry can be removed; otherwise CLAN_DONT_RIVAL is sent.
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_rival_remove.getPath()))) {
            if (!clan.getRivalAlly().getRival().contains(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_DONT_RIVAL);
                return false;
            }
            // Without confirmation the rivalry ends at once and CLAN_RIVAL_REMOVED is announced.
            if (!config.getBoolean(Config.CLAN_rival_remove_need_confirmation.getPath())) {
                return remove(plugin, player, data, clan, other, Lang.CLAN_RIVAL_REMOVED);
            }
            return requestPeace(plugin, player, clan, other);
        }
        // accept and deny are answered by the clan that received the request.
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_rival_accept.getPath()))) {
            // Requests are stored under the receiving clan, so the lookup uses the sender's own
            // clan id. The named clan must be the one that made the request.
            InviteData request = manager.getRivalRemoves().get(clan.getId());
            if (request == null || !request.getClanId().equals(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_REMOVE_NOT_FOUND);
                return false;
            }
            // The request is consumed before the relation is removed, so it is already gone even
            // if removeRelation then fails.
            manager.getRivalRemoves().remove(clan.getId());
            return remove(plugin, player, data, clan, other, Lang.CLAN_NEW_RIVAL_REMOVED);
        }
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_rival_deny.getPath()))) {
            InviteData request = manager.getRivalRemoves().get(clan.getId());
            if (request == null || !request.getClanId().equals(other.getId())) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_REMOVE_NOT_FOUND);
                return false;
            }
            // On a denial the request is dropped and the rivalry stays.
            manager.getRivalRemoves().remove(clan.getId());
            plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_REMOVE_DENY);
            // The requesting player is looked up online by UUID from the request.
            plugin.getMessenger().sendLang(Bukkit.getPlayer(request.getInviter()), Lang.CLAN_RIVAL_REMOVE_DENY_RECEIVED);
            return true;
        }
        // This is reached when args[0] matches none of the four configured words.
        plugin.getMessenger().sendUsage(player, data);
        return false;
    }

    /**
     * Sends a peace request to the other clan's online staff and records it under the other clan's
     * id.
     */
    private boolean requestPeace(Clans plugin, Player player, ClanData clan, ClanData other) {
        ClanManager manager = plugin.getClanManager();
        // Each receiving clan holds only one pending request. A second request is refused while
        // one is open, even if it comes from a different clan.
        if (manager.getRivalRemoves().containsKey(other.getId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_REMOVE_ALREADY_INVITED);
            return false;
        }
        // The request needs at least one player from getOnlineModerators of the other clan,
        // because those are the only players who receive it.
        List<Player> moderators = manager.getOnlineModerators(other);
        if (moderators.isEmpty()) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_REMOVE_MODERATION_OFFLINE);
            return false;
        }
        int seconds = plugin.getFileManager().getConfig().getInt(Config.CLAN_rival_remove_max_time_seconds.getPath());
        // The stored request records the requesting clan and the requesting player, the player who
        // is told of a denial.
        InviteData request = new InviteData(clan.getId(), player.getUniqueId());
        // The key is the receiving clan's id, which is where accept and deny look for it.
        manager.getRivalRemoves().put(other.getId(), request);
        for (Player moderator : moderators) {
            plugin.getMessenger().sendJson(moderator, "advanced.rival_remove", Arrays.asList("%clan_tag%;" + clan.getTag(),
                    "%clan_tag_nocolor%;" + clan.getTagNoColor(), "%sec_expires%;" + seconds));
        }
        plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_REMOVE_SENDED);
        return true;
    }

    /**
     * Removes the rivalry through the manager. The text differs by path: CLAN_RIVAL_REMOVED for a
     * direct removal and CLAN_NEW_RIVAL_REMOVED after an accepted peace request.
     */
    private boolean remove(Clans plugin, Player player, CommandData data, ClanData clan, ClanData other, Lang text) {
        if (!plugin.getClanManager().removeRelation(clan.getId(), other.getId(), RivalAllyCount.RIVAL)) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_RIVAL_ERROR_REMOVE);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
        // Both clans are told, using the text chosen by the caller.
        ClanAllyCommand.broadcast(plugin, clan, other, text);
        return true;
    }
}
