/*
 * Shows the members of the sender's clan. sendMembers orders the UUIDs as the leader, then the
 * moderators, then everyone else, skipping repeats. memberLine formats one player from his
 * PlayerData. memberLine accepts a null clan, which gives an empty role, so it can format a player
 * without a clan. Both helpers are static and package-visible.
 */
package me.ulrich.clans.commands;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /clan members: the members of the player's clan, leader and moderators first, one
 * Lang HELP_STATS_FORMAT_PLAYER line each under HELP_STATS_HEADER.
 */
public class ClanMembersCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        // ownClan returns null, having sent its own message, when the sender has no clan.
        ClanData clan = ClanChecks.ownClan(plugin, player);
        if (clan == null) {
            return false;
        }
        sendMembers(plugin, player, clan);
        return true;
    }

    /** HELP_STATS_HEADER and a line per member: the leader, the moderators, the others. */
    static void sendMembers(Clans plugin, Player player, ClanData clan) {
        plugin.getMessenger().sendLang(player, Lang.HELP_STATS_HEADER, "%clan_tag%;" + clan.getTag());
        List<UUID> members = new ArrayList<>();
        // The leader goes first. The contains checks below keep him from appearing again if he is
        // also in the moderator or member collections.
        members.add(clan.getLeader());
        // Moderators come next in their stored order; any duplicate is added once.
        for (UUID mod : clan.getMods()) {
            if (!members.contains(mod)) {
                members.add(mod);
            }
        }
        // Remaining members keep their stored order after the leader and moderators.
        for (UUID member : clan.getMembers()) {
            if (!members.contains(member)) {
                members.add(member);
            }
        }
        // The contains checks make the ordering quadratic in clan size.
        for (UUID member : members) {
            PlayerData data = plugin.getPlayerManager().getPlayerData(member);
            // Members without stored player data are skipped silently, with no line and no
            // message.
            if (data != null) {
                plugin.getMessenger().sendMessage(player, memberLine(plugin, data, clan));
            }
        }
    }

    /**
     * A player's HELP_STATS_FORMAT_PLAYER line: name, role (Clan.level.leader or mod identifier,
     * nothing for a member or a player without clan), kills, deaths, kdr and, unless he is online,
     * when he was last seen (Config.date_format).
     */
    static String memberLine(Clans plugin, PlayerData data, ClanData clan) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        String role = "";
        // The leader check comes first, so a leader who also appears among the moderators still
        // gets the leader identifier.
        if (clan != null && clan.getLeader().equals(data.getUuid())) {
            role = config.getString(Config.CLAN_level_leader_identifier.getPath(), "");
        } else if (clan != null && clan.getMods().contains(data.getUuid())) {
            role = config.getString(Config.CLAN_level_mod_identifier.getPath(), "");
        }
        // An online player, found by Bukkit.getPlayer, shows TRANSLACTION_IS_ON. Otherwise
        // getLastSeen is treated as seconds and multiplied by 1000 for Date, so 1,700 seconds
        // becomes 1,700,000 ms. The result is formatted with the configured date pattern.
        String seen = Bukkit.getPlayer(data.getUuid()) != null ? plugin.getFileManager().getLang().getString(Lang.TRANSLACTION_IS_ON)
                : new SimpleDateFormat(config.getString(Config.CONFIG_date_format.getPath())).format(new Date(data.getLastSeen() * 1000));
        List<String> replacements = new ArrayList<>();
        replacements.add("%list_player_role%;" + role);
        replacements.add("%list_player_kills%;" + data.getKills());
        replacements.add("%list_player_deaths%;" + data.getDeaths());
        replacements.add("%list_player_kdr%;" + new ClanFormatter(plugin).getNumberFormat().format(data.getKdr()));
        replacements.add("%list_player_seen_date%;" + seen);
        replacements.add("%list_player%;" + data.getName());
        // The replacements are applied to the HELP_STATS_FORMAT_PLAYER language text, and the
        // finished string is returned for the caller to send.
        return plugin.getFileManager().getLang().getString(Lang.HELP_STATS_FORMAT_PLAYER, replacements);
    }
}
