/*
 * Creates a clan invitation from a leader or moderator whose clan has reached the invite unlock
 * level. The name is first checked against the allowed-characters pattern and then resolved to an
 * online player. That player must not be the sender, must have no clan and must hold no
 * invitation, and the clan must have a free slot. The invitation records the clan id and the
 * inviter and is stored in the clan manager's invite map under the target's UUID. The target then
 * gets the JSON invite and the sender a success message.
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
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan invite &lt;player&gt;: the leader or a moderator invites an online player without a clan
 * (name made of Clan.invite.allowed_chars) into a clan with room. The invitation
 * (Json.advanced.invite_receive) lasts Clan.invite.max_time_seconds; a player holds one at a time.
 * Without a name the player is asked for it in chat.
 */
public class ClanInviteCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null || !ClanChecks.hasLevel(plugin, player, clan, Level.LEVEL_unlocker_invite_members)) {
            return false;
        }
        if (args.length == 0) {
            plugin.getCommandManager().startAction(player, data, "invite", "clan invite %act%", null);
            return false;
        }
        // The whole name must match the configured regex, since String.matches anchors both ends.
        if (!args[0].matches(plugin.getFileManager().getConfig().getString(Config.CLAN_invite_allowed_chars.getPath()))) {
            plugin.getMessenger().sendLang(player, Lang.ERROR_CHARACTER);
            return false;
        }
        // This needs the full name of a player on this server; a prefix does not match.
        Player target = Bukkit.getPlayerExact(args[0]);
        if (target == null) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_OFFLINE);
            return false;
        }
        if (target.equals(player)) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_IS_YOU);
            return false;
        }
        if (plugin.getPlayerManager().hasClan(target.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_HAS_CLAN);
            return false;
        }
        // One invitation per player: an open invitation blocks a new one from any clan, including
        // this one.
        if (plugin.getClanManager().getInvites().containsKey(target.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_ALREADY_INVITED);
            return false;
        }
        // Capacity is the clan manager's slot count plus the clan's extra slots. With 10 slots and
        // 2 extra, a clan of 12 members cannot invite.
        if (clan.getMembers().size() >= plugin.getClanManager().getSlots(clan) + clan.getExtraSlots()) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_MAX_MEMBERS);
            return false;
        }
        // The time is only shown to the target as %sec_expires%; nothing in this method schedules
        // the expiry.
        int seconds = plugin.getFileManager().getConfig().getInt(Config.CLAN_invite_max_time_seconds.getPath());
        UUID targetId = target.getUniqueId();
        InviteData invite = new InviteData(clan.getId(), player.getUniqueId());
        plugin.getClanManager().getInvites().put(targetId, invite);
        plugin.getMessenger().sendJson(target, "advanced.invite_receive", Arrays.asList("%clan_tag%;" + clan.getTag(),
                "%clan_tag_nocolor%;" + clan.getTagNoColor(), "%sec_expires%;" + seconds));
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%player%;" + target.getName()));
        return true;
    }
}
