/*
 * Runs a clan's regroup calls. The manager's regroups map holds at most one RegroupData per clan
 * id. send creates it with the sender and the invited online members. accept and deny only mark
 * the answering member in the accepted or denied set, so each invited member answers once, and
 * nothing in this class removes the entry. Accepting hands the teleport to the module manager,
 * with a supplier that reads the sender's location when it is called.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.RegroupData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /clan regroup &lt;send|accept|deny&gt; (the words of Clan.match.regroup.*). send: the leader or a
 * moderator of a clan of at least Level.unlocker.regroup, outside Clan.disabled_regroup_worlds and
 * Clan.disabled_regroup_regions, calls the online members (Json.advanced.regroup_receive); one call per clan at a time, open for
 * Clan.regroup_invite.max_time_seconds. A member who accepts is taken to where the sender is after
 * Config.teleport_delay; the sender hears of each answer.
 */
public class ClanRegroupCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        FileConfiguration config = plugin.getFileManager().getConfig();
        // Every regroup action needs a clan. Unlike other commands, this one looks the clan up
        // directly and sends YOU_DONT_HAVE_CLAN itself.
        ClanData clan = plugin.getPlayerManager().getClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendLang(player, Lang.YOU_DONT_HAVE_CLAN);
            return false;
        }
        if (args.length == 0) {
            plugin.getMessenger().sendUsage(player, data);
            return false;
        }
        // The configured action words are compared case-insensitively. send is checked first, so
        // if the same word were set for send and accept, send would win.
        if (args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_regroup_send.getPath()))) {
            return send(plugin, player, data, clan);
        }
        // Any word other than send, accept or deny shows the usage.
        boolean accept = args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_regroup_accept.getPath()));
        if (!accept && !args[0].equalsIgnoreCase(config.getString(Config.CLAN_match_regroup_deny.getPath()))) {
            plugin.getMessenger().sendUsage(player, data);
            return false;
        }
        // A member can only answer his own clan's call, because the entry is looked up by his
        // clan's id.
        RegroupData regroup = plugin.getClanManager().getRegroups().get(clan.getId());
        // Only members in the invited set can answer. That set holds the members who were online
        // when the call went out, excluding the sender.
        if (regroup == null || !regroup.getInvited().contains(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_REGROUP_INVITE_DOESNOT_EXIST);
            return false;
        }
        // Accepted and denied are checked separately, so a member who answered once cannot change
        // his answer.
        if (regroup.getAccepted().contains(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_REGROUP_INVITE_ALREADY_ACCEPTED);
            return false;
        }
        if (regroup.getDenied().contains(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_REGROUP_INVITE_ALREADY_DENIED);
            return false;
        }
        // The UUID is kept rather than a Player, because the sender may have logged off since the
        // call went out.
        UUID leader = regroup.getSender();
        if (!accept) {
            regroup.getDenied().add(player.getUniqueId());
            plugin.getMessenger().sendLang(Bukkit.getPlayer(leader), Lang.CLAN_REGROUP_INVITE_DENY, "%player%;" + player.getName());
            return true;
        }
        // The member is marked as accepted before the teleport starts, so a second accept is
        // refused even while the teleport is pending.
        regroup.getAccepted().add(player.getUniqueId());
        plugin.getMessenger().sendLang(Bukkit.getPlayer(leader), Lang.CLAN_REGROUP_INVITE_ACCEPT, "%player%;" + player.getName());
        // The location supplier returns null when the sender is offline at the time it is called.
        // The last argument sends PLAYER_TELEPORT_TRUE to the member; when it runs is decided by
        // teleport.
        plugin.getModuleManager().teleport(player, () -> Bukkit.getPlayer(leader) == null ? null : Bukkit.getPlayer(leader).getLocation(),
                () -> plugin.getMessenger().sendLang(player, Lang.PLAYER_TELEPORT_TRUE));
        return true;
    }

    /**
     * Starts a call. The sender's rank is checked, then the clan level, the disabled worlds and
     * regions, and whether a call is already open. Only then is the invited set built.
     */
    private boolean send(Clans plugin, Player player, CommandData data, ClanData clan) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        // Starting a call is limited to the leader and moderators, while answering is open to any
        // invited member.
        if (!clan.getLeader().equals(player.getUniqueId()) && !clan.getMods().contains(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_DONT_MOD_AND_LEADER);
            return false;
        }
        if (!ClanChecks.hasLevel(plugin, player, clan, Level.LEVEL_unlocker_regroup)) {
            return false;
        }
        // The world check uses the sender's world name, matched exactly against the configured
        // list.
        if (config.getStringList(Config.CLAN_disabled_regroup_worlds.getPath()).contains(player.getWorld().getName())) {
            plugin.getMessenger().sendLang(player, Lang.DISABLED_WORLD_REGROUP);
            return false;
        }
        if (plugin.getCommandManager().isInDisabledRegion(player, Config.CLAN_disabled_regroup_regions)) {
            plugin.getMessenger().sendLang(player, Lang.DISABLED_REGION_REGROUP);
            return false;
        }
        // Only one open call per clan is allowed; a second send is refused while an entry exists.
        if (plugin.getClanManager().getRegroups().containsKey(clan.getId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_REGROUP_INVITE_ALREADY_EXIST);
            return false;
        }
        RegroupData regroup = new RegroupData(player.getUniqueId());
        // The sender and offline members are left out. For example, with 5 members of whom 3 are
        // online including the sender, 2 are invited.
        for (UUID member : clan.getMembers()) {
            if (!member.equals(player.getUniqueId()) && Bukkit.getPlayer(member) != null) {
                regroup.getInvited().add(member);
            }
        }
        // When nobody can be invited, nothing is stored, so a later send is not blocked.
        if (regroup.getInvited().isEmpty()) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_HAS_NO_MEMBERS);
            return false;
        }
        // Here the seconds value only fills %sec_expires% in the invitation text.
        int seconds = config.getInt(Config.CLAN_regroup_invite_max_time_seconds.getPath());
        // The call is stored before the invitations go out.
        plugin.getClanManager().getRegroups().put(clan.getId(), regroup);
        for (UUID member : regroup.getInvited()) {
            plugin.getMessenger().sendJson(Bukkit.getPlayer(member), "advanced.regroup_receive",
                    Arrays.asList("%clan_sender%;" + player.getName(), "%sec_expires%;" + seconds));
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, null);
        return true;
    }
}
