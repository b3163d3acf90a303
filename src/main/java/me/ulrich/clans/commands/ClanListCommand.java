/*
 * Sends one page of the clan list to a player. listed builds the rows from the manager's ALL top
 * map and drops unverified clans unless the config allows them. The command clamps the requested
 * page into range and sends a header, a subheader with counts, one JSON line per clan built by
 * clanReplacements, and the page controls when there is more than one page. Both helpers are
 * static and package-visible.
 */
package me.ulrich.clans.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.PlaceholderTop;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /clan list [page]: the clans, oldest first (the rank), Clan.list.max_list a page and at most
 * Clan.list.max_pag pages, each a Json.simple.clan_list_format line; unverified clans only with
 * Clan.verify.list_unverified. When there are more pages, Clan.list.use_next_prev puts
 * Json.simple.list_prev and list_next (those that lead somewhere) on one line; otherwise
 * Json.simple.list_controler is sent.
 */
public class ClanListCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        // With no argument the first page is shown. A non-numeric argument shows the usage and
        // stops.
        int page = 1;
        if (args.length > 0) {
            try {
                page = Integer.parseInt(args[0]);
            } catch (NumberFormatException ex) {
                plugin.getMessenger().sendUsage(player, data);
                return false;
            }
        }
        FileConfiguration config = plugin.getFileManager().getConfig();
        List<ClanData> clans = listed(plugin);
        // A configured size of 0 or less is raised to 1, which keeps the division below from
        // failing.
        int perPage = Math.max(1, config.getInt(Config.CLAN_list_max_list.getPath()));
        // This is a ceiling division. With 23 clans and 10 per page, (23 + 9) / 10 = 3 pages. An
        // empty list still counts as 1 page.
        int pages = Math.max(1, (clans.size() + perPage - 1) / perPage);
        // max_pag of 0 or less means no cap. With 3 pages and max_pag 2 the count becomes 2, and
        // clans beyond page 2 are never shown.
        if (config.getInt(Config.CLAN_list_max_pag.getPath()) > 0) {
            pages = Math.min(pages, config.getInt(Config.CLAN_list_max_pag.getPath()));
        }
        // Out-of-range requests are clamped. With 3 pages, page -5 becomes 1 and page 99 becomes
        // 3.
        page = Math.max(1, Math.min(page, pages));
        plugin.getMessenger().sendLang(player, Lang.HELP_CLANLIST);
        // The header is sent before this check, so an empty list still shows the header followed
        // by CLAN_LIST_EMPTY.
        if (clans.isEmpty()) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_LIST_EMPTY);
            return true;
        }
        // For page 3 of 23 clans at 10 a page, from = 20 and to = min(30, 23) = 23, so %cur% is 3.
        int from = (page - 1) * perPage;
        int to = Math.min(from + perPage, clans.size());
        plugin.getMessenger().sendLang(player, Lang.HELP_CLANLIST_SUBHEADER, "%cur%;" + (to - from), "%amount%;" + perPage,
                "%total%;" + clans.size(), "%pag_cur%;" + page, "%pag_max%;" + pages);
        for (int i = from; i < to; i++) {
            // The rank is the absolute position plus one, so page 2 at 10 a page starts at rank
            // 11.
            plugin.getMessenger().sendJson(player, "simple.clan_list_format", clanReplacements(plugin, clans.get(i), i + 1));
        }
        if (pages > 1) {
            // The targets are clamped, so on the first page %prev_page% is 1 and on the last page
            // %next_page% equals the page count.
            List<String> replacements = Arrays.asList("%prev_page%;" + Math.max(1, page - 1), "%next_page%;" + Math.min(pages, page + 1),
                    "%pag_cur%;" + page, "%pag_max%;" + pages);
            if (config.getBoolean(Config.CLAN_list_use_next_prev.getPath())) {
                // The prev and next sections are read from the json configuration's Json.simple
                // section.
                ConfigurationSection json = plugin.getFileManager().getConfigurations().get("json").getConfig().getConfigurationSection("Json.simple");
                List<ConfigurationSection> parts = new ArrayList<>();
                // The prev part appears only after page 1 and the next part only before the last
                // page. A section missing from the json file is left out.
                if (page > 1 && json.getConfigurationSection("list_prev") != null) {
                    parts.add(json.getConfigurationSection("list_prev"));
                }
                if (page < pages && json.getConfigurationSection("list_next") != null) {
                    parts.add(json.getConfigurationSection("list_next"));
                }
                if (!parts.isEmpty()) {
                    // Both available parts go on one line. If neither applies or exists, no
                    // control line is sent.
                    plugin.getMessenger().sendLine(player, parts.get(0), parts, replacements);
                }
            } else {
                // Without next/prev mode, a single controller line gets the same replacements.
                plugin.getMessenger().sendJson(player, "simple.list_controler", replacements);
            }
        }
        return true;
    }

    /** The clans the list shows, in its order. */
    static List<ClanData> listed(Clans plugin) {
        // When this option is false, only clans whose isVerified is true are listed.
        boolean unverified = plugin.getFileManager().getConfig().getBoolean(Config.CLAN_verify_list_unverified.getPath());
        List<ClanData> clans = new ArrayList<>();
        // The list keeps the iteration order of the values of getTop(ALL).
        for (ClanData clan : plugin.getClanManager().getTop(PlaceholderTop.ALL).values()) {
            if (unverified || clan.isVerified()) {
                clans.add(clan);
            }
        }
        return clans;
    }

    /**
     * The %clan_*% replacements of a clan's list line: rank, tag (after Clan.tag.default_color),
     * tag_nocolor, desc (Clan.desc.nodesc_formated when empty, after Clan.desc.default_color),
     * kdr and members_count.
     */
    static List<String> clanReplacements(Clans plugin, ClanData clan, int rank) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        // A null or empty description is replaced by the configured no-description text. The
        // default description colour is put in front of either one.
        String desc = clan.getDesc() == null || clan.getDesc().isEmpty() ? config.getString(Config.CLAN_desc_nodesc_formated.getPath()) : clan.getDesc();
        return Arrays.asList("%clan_rank%;" + rank,
                "%clan_tag_nocolor%;" + clan.getTagNoColor(),
                "%clan_tag%;" + config.getString(Config.CLAN_tag_default_color.getPath()) + clan.getTag(),
                "%clan_desc%;" + config.getString(Config.CLAN_desc_default_color.getPath()) + desc,
                "%clan_kdr%;" + new ClanFormatter(plugin).getNumberFormat().format(clan.getKdr()),
                "%clan_members_count%;" + clan.getMembers().size());
    }
}
