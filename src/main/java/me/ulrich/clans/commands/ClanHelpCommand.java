/*
 * Sends a paged help listing of subcommands. It collects every registered command that has a
 * command name and whose permission is empty or held by the sender, cuts out the requested page
 * and sends each entry's help line. Consoles get plain text; players get clickable components, a
 * pagination JSON with unneeded buttons hidden, and the help command's title and action bar.
 * base() picks the command set, so a subclass returning another word gets the uclan commands,
 * headers and admin pagination.
 */
package me.ulrich.clans.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan help [page]: the subcommands the sender may use, Config.help_max_result a page, each its
 * on_help line (a player gets it clickable), then Json.advanced.help_pagination with prev and next
 * where there is such a page.
 */
public class ClanHelpCommand implements ClansCommand {

    protected String base() {
        return "clan";
    }

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        boolean clan = base().equals("clan");
        List<CommandData> commands = new ArrayList<>();
        for (CommandData data : (clan ? plugin.getCommandManager().getClan_commands() : plugin.getCommandManager().getUclan_commands()).values()) {
            if (data.getCommand() != null && (data.getPermission().isEmpty() || sender.hasPermission(data.getPermission()))) {
                commands.add(data);
            }
        }
        // A missing setting gives 11 and one of zero or less is raised to 1, so the division below
        // cannot fail. The page count rounds up: 23 commands at 11 a page gives (23 + 10) / 11 =
        // 3, and no commands still gives one empty page.
        int perPage = Math.max(1, plugin.getFileManager().getConfig().getInt(Config.CONFIG_help_max_result.getPath(), 11));
        int pages = Math.max(1, (commands.size() + perPage - 1) / perPage);
        int page = 1;
        if (args.length > 0) {
            try {
                // Out-of-range numbers are clamped, so 5 with 3 pages shows page 3 and -2 shows
                // page 1. Text that is not a number falls back to page 1.
                page = Math.min(pages, Math.max(1, Integer.parseInt(args[0])));
            } catch (NumberFormatException ex) {
                page = 1;
            }
        }
        plugin.getMessenger().sendMessage(sender, plugin.getFileManager().getLang().getString(clan ? Lang.HELP_CLAN_HEADER : Lang.HELP_UCLAN_HEADER));
        List<CommandData> shown = commands.subList((page - 1) * perPage, Math.min(commands.size(), page * perPage));
        List<String> replacements = Arrays.asList("%prev_page%;" + (page - 1), "%next_page%;" + (page + 1), "%page%;" + page, "%pages%;" + pages);
        if (!(sender instanceof Player)) {
            for (CommandData data : shown) {
                plugin.getMessenger().sendMessage(sender, data.getOnHelp());
            }
            if (pages > 1) {
                plugin.getMessenger().sendMessage(sender, plugin.getFileManager().getLang().getString(Lang.JSON_ADVANCED_HELP_PAGINATION));
            }
            return true;
        }
        Player player = (Player) sender;
        for (CommandData data : shown) {
            if (data.getOnHelp().isEmpty()) {
                continue;
            }
            player.spigot().sendMessage(plugin.getMessenger().component(data.getOnHelp(), "", data.getHoverText(), data.getClickType(), data.getClickAction(), null));
        }
        Set<String> hidden = new HashSet<>();
        // The first page hides prev and the last page hides next. join is hidden whenever either
        // button is, so with a single page all three go.
        if (page <= 1) {
            hidden.add("prev");
            hidden.add("join");
        }
        if (page >= pages) {
            hidden.add("next");
            hidden.add("join");
        }
        plugin.getMessenger().sendJson(player, clan ? "advanced.help_pagination" : "advanced.help_pagination_admin", replacements, hidden);
        CommandData help = plugin.getCommandManager().getCommand(base(), "help");
        if (help != null) {
            plugin.getMessenger().sendTitleActionbar(player, help.getTitleOnHelp(), help.getActionbarOnHelp(), replacements);
        }
        return true;
    }
}
