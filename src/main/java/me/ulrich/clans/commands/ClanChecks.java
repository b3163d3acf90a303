package me.ulrich.clans.commands;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.InviteData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The checks the clan commands share. Each tells the player or sender why he is refused and then gives null.
 */
final class ClanChecks {

    private ClanChecks() {
    }

    /** The player's clan. */
    static ClanData ownClan(Clans plugin, Player player) {
        ClanData clan = plugin.getPlayerManager().getClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendLang(player, Lang.YOU_DONT_HAVE_CLAN);
        }
        return clan;
    }

    /** The player's clan when he leads it or is one of its moderators. */
    static ClanData staffClan(Clans plugin, Player player) {
        ClanData clan = ownClan(plugin, player);
        if (clan != null && !clan.getLeader().equals(player.getUniqueId()) && !clan.getMods().contains(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_DONT_MOD_AND_LEADER);
            return null;
        }
        return clan;
    }

    /** Whether the clan has the level of a Level.unlocker minimum (desc, invite_members ...); else the player is told it. */
    static boolean hasLevel(Clans plugin, Player player, ClanData clan, Level minimum) {
        int level = plugin.getFileManager().getConfigurations().get("level").getInt(minimum);
        if (clan.getLevel() < level) {
            plugin.getMessenger().sendLang(player, Lang.NEED_LEVEL_MIN, "%level%;" + level);
            return false;
        }
        return true;
    }

    /** The player's clan when he leads it; else he is sent notLeader. */
    static ClanData leaderClan(Clans plugin, Player player, Lang notLeader) {
        ClanData clan = ownClan(plugin, player);
        if (clan != null && !clan.getLeader().equals(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, notLeader);
            return null;
        }
        return clan;
    }

    /**
     * The other clan args[1] names (/clan ally, rival): without a tag the player gets the usage, an
     * unknown tag or his own clan is refused, and then null comes back.
     */
    static ClanData otherClan(Clans plugin, Player player, CommandData data, ClanData clan, String[] args) {
        if (args.length < 2) {
            plugin.getMessenger().sendUsage(player, data);
            return null;
        }
        ClanData other = plugin.getClanManager().getClanByTag(args[1]);
        if (other == null) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_NOT_FOUND);
            return null;
        }
        if (other.getId().equals(clan.getId())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_IS_YOUR_CLAN);
            return null;
        }
        return other;
    }

    /** The player's invitation from the clan whose tag is args[0] (/clan join, deny); without a tag the usage. */
    static InviteData invitation(Clans plugin, Player player, CommandData data, String[] args) {
        if (args.length == 0) {
            plugin.getMessenger().sendUsage(player, data);
            return null;
        }
        InviteData invite = plugin.getClanManager().getInvites().get(player.getUniqueId());
        ClanData clan = plugin.getClanManager().getClanByTag(args[0]);
        if (invite == null || clan == null || !clan.getId().equals(invite.getClanId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_NO_INVITATIONS);
            return null;
        }
        return invite;
    }

    /** The clan whose tag is args[0] (/uclan commands); with fewer than words arguments the usage. */
    static ClanData taggedClan(Clans plugin, CommandSender sender, CommandData data, String[] args, int words) {
        if (args.length < words) {
            plugin.getMessenger().sendUsage(sender, data);
            return null;
        }
        ClanData clan = plugin.getClanManager().getClanByTag(args[0]);
        if (clan == null) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_NOT_FOUND);
        }
        return clan;
    }

    /**
     * The member of his own clan the player names in args[0] (/clan promote, demote, changeleader, kick):
     * without a name he gets the usage; a player not known, himself or one outside his clan is refused.
     */
    static PlayerData member(Clans plugin, Player player, ClanData clan, CommandData data, String[] args) {
        if (args.length == 0) {
            plugin.getMessenger().sendUsage(player, data);
            return null;
        }
        PlayerData target = plugin.getPlayerManager().getPlayerData(args[0]);
        if (target == null) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_OFFLINE);
            return null;
        }
        if (target.getUuid().equals(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_IS_YOU);
            return null;
        }
        if (!clan.getMembers().contains(target.getUuid())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_PLAYER_ISNOT_YOUR_CLAN);
            return null;
        }
        return target;
    }
}
