/*
 * Lists the allies of the sender's clan. execute resolves the player's own clan through
 * ClanChecks.ownClan, which has already told a clanless player why, and hands the clan's ally id
 * list to sendList. sendList takes the header and the id list as parameters, so it is not tied to
 * allies, and it resolves each id against the clan manager before printing it.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan alliances: the clan's allies under LANGUAGE.clan ally header, one
 * Json.simple.clan_ally_rival_list_format line each (tag, kdr, members; a click suggests /clan info).
 */
public class ClanAlliancesCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        // Precondition: the sender must be a Player, or this cast throws ClassCastException.
        Player player = (Player) sender;
        ClanData clan = ClanChecks.ownClan(plugin, player);
        if (clan == null) {
            return false;
        }
        sendList(plugin, player, Lang.CLAN_ALLY_HEADER, clan.getRivalAlly().getAlly());
        return true;
    }

    /** The header, then a line per clan that still exists, or LANGUAGE.clan list empty. */
    static void sendList(Clans plugin, Player player, Lang header, List<UUID> clans) {
        plugin.getMessenger().sendLang(player, header);
        // any records whether at least one id still resolved to a clan. Ids of clans that no
        // longer exist are skipped, so a list holding only such ids still ends with
        // CLAN_LIST_EMPTY. For example, two ids whose clans were both deleted give the header
        // followed by the empty message.
        boolean any = false;
        for (UUID id : clans) {
            ClanData listed = plugin.getClanManager().getClan(id);
            if (listed == null) {
                continue;
            }
            any = true;
            // Each placeholder is a "key;value" string. A new ClanFormatter is built for every
            // listed clan to format its kdr.
            plugin.getMessenger().sendJson(player, "simple.clan_ally_rival_list_format", Arrays.asList("%clan_tag%;" + listed.getTag(),
                    "%clan_tag_nocolor%;" + listed.getTagNoColor(), "%clan_kdr%;" + new ClanFormatter(plugin).getNumberFormat().format(listed.getKdr()),
                    "%clan_members_count%;" + listed.getMembers().size()));
        }
        if (!any) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_LIST_EMPTY);
        }
    }
}
