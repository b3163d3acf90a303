/*
 * Runs the configured console commands for clan events after a delay, checks a player's access to
 * a clan or uclan subcommand, turns booleans into language lines, builds a number format and swaps
 * digits for the characters of another digit table. Apart from the digit tables, it keeps no state
 * and reads everything through the plugin's managers.
 */
package me.ulrich.clans.manager;

import java.text.NumberFormat;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.ClanCommandActions;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Small formatting and command helpers shared by the commands, menus and placeholders.
 */
public class ClanFormatter {

    /**
     * A digit's index in DIGITS picks the character at the same index in the table below it, so
     * all three must stay ten characters long and in the same order.
     */
    private static final String DIGITS = "0123456789";
    private static final String SUPERSCRIPT = "\u2070\u00b9\u00b2\u00b3\u2074\u2075\u2076\u2077\u2078\u2079";
    private static final String SUBSCRIPT = "\u2080\u2081\u2082\u2083\u2084\u2085\u2086\u2087\u2088\u2089";

    private Clans plugin;

    public ClanFormatter(Clans plugin) {
        this.plugin = plugin;
    }

    /**
     * Runs Clan.command_actions.&lt;type&gt;_clan_commands as the console after
     * Clan.command_actions.execute_delay seconds, each with the "%key%;value" replacements.
     */
    public void runCommandActions(ClanCommandActions type, List<String> replacements) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        if (!config.getBoolean(Config.CLAN_command_actions_enabled.getPath())) {
            return;
        }
        // The key comes from the lower-cased enum name, so DELETE reads
        // Clan.command_actions.delete_clan_commands.
        List<String> commands = config.getStringList("Clan.command_actions." + type.name().toLowerCase() + "_clan_commands");
        if (commands.isEmpty()) {
            return;
        }
        // The list is read before scheduling, so a config change during the wait has no effect on
        // these commands, and the delay in seconds is turned into ticks at 20 a second (3 seconds
        // gives 60 ticks).
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            for (String command : commands) {
                String line = plugin.getMessenger().replace(command, replacements);
                // The console dispatch takes the command without its slash, so a leading one is
                // cut off.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.startsWith("/") ? line.substring(1) : line);
            }
        }, config.getInt(Config.CLAN_command_actions_delay.getPath()) * 20L);
    }

    /**
     * Whether the player may use the subcommand of the base ("clan" or "uclan"): it exists and the
     * player has its permission. With message, a refusal tells the player so.
     */
    public boolean hasCommandAccess(Player player, String command, String base, boolean message) {
        // Any base other than "clan" is looked up in the uclan table.
        CommandData data = (base.equals("clan") ? plugin.getCommandManager().getClan_commands() : plugin.getCommandManager().getUclan_commands()).get(command);
        // A missing entry, or one without a command, refuses access with no message, even when
        // message is true.
        if (data == null || data.getCommand() == null) {
            return false;
        }
        // An empty permission lets every player use the subcommand.
        if (!data.getPermission().isEmpty() && !player.hasPermission(data.getPermission())) {
            if (message) {
                plugin.getMessenger().sendMessage(player, plugin.getFileManager().getLang().getString(Lang.NO_PERMISSION));
            }
            return false;
        }
        return true;
    }

    public String formatBoolean(boolean value) {
        return plugin.getFileManager().getLang().getString(value ? Lang.STATE_TRUE : Lang.STATE_FALSE);
    }

    public String formatVerified(boolean verified) {
        return plugin.getFileManager().getLang().getString(verified ? Lang.TRANSLACTION_YES : Lang.TRANSLACTION_NO);
    }

    /** Whole numbers with grouping (1,000), up to two decimals. */
    public NumberFormat getNumberFormat() {
        // A new instance is built on each call in the default locale, so the separators follow the
        // server's locale; 1234.567 becomes 1,234.57 in an English locale.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        return format;
    }

    public String toSuperscript(String text) {
        return convert(text, SUPERSCRIPT);
    }

    public String toSubscript(String text) {
        return convert(text, SUBSCRIPT);
    }

    /**
     * Characters that are not digits pass through unchanged, so for "Lv 12" the "Lv " stays and
     * the 1 and 2 become the table's characters at index 1 and 2.
     */
    private String convert(String text, String digits) {
        StringBuilder converted = new StringBuilder();
        for (char c : text.toCharArray()) {
            int index = DIGITS.indexOf(c);
            converted.append(index < 0 ? c : digits.charAt(index));
        }
        return converted.toString();
    }
}
