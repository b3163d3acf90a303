package me.ulrich.clans.commands;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan info [tag]: a clan (the player's own without a tag) under Lang HELP_INFO_HEADER: its line
 * of the clan list, then its members as /clan members lists them.
 */
public class ClanInfoCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        ClanData clan;
        if (args.length > 0) {
            clan = plugin.getClanManager().getClanByTag(args[0]);
            if (clan == null) {
                plugin.getMessenger().sendLang(player, Lang.CLAN_NOT_FOUND);
                return false;
            }
        } else {
            clan = plugin.getPlayerManager().getClan(player.getUniqueId());
            if (clan == null) {
                plugin.getMessenger().sendLang(player, Lang.YOU_DONT_HAVE_CLAN);
                return false;
            }
        }
        plugin.getMessenger().sendLang(player, Lang.HELP_INFO_HEADER, "%clan_tag%;" + clan.getTag());
        sendClanLine(plugin, player, clan);
        ClanMembersCommand.sendMembers(plugin, player, clan);
        return true;
    }

    /** The clan's Json.simple.clan_list_format line, ranked as in /clan list. */
    static void sendClanLine(Clans plugin, Player player, ClanData clan) {
        int rank = ClanListCommand.listed(plugin).indexOf(clan) + 1;
        plugin.getMessenger().sendJson(player, "simple.clan_list_format", ClanListCommand.clanReplacements(plugin, clan, rank));
    }
}
