package me.ulrich.clans.commands;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.entity.Player;

/**
 * The member of his own clan a player names in args[0] (/clan promote, demote, changeleader, kick):
 * without a name he gets the usage; a player not known, himself or one outside his clan is refused
 * with its message, and then null comes back.
 */
final class ClanMemberTarget {

    private ClanMemberTarget() {
    }

    static PlayerData find(Clans plugin, Player player, ClanData clan, CommandData data, String[] args) {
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
