package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.ClanCommandActions;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /clan create &lt;tag&gt;: founds a clan led by the player. The tag follows Clan.tag.*: colours only
 * with color_permission (when set), no magic when disable_magic, min_chars to max_chars long
 * without colours, made of allowed_chars or letters of the unicodeblock, not on the blacklist and
 * not used by another clan. Without a tag the player is asked for it in chat.
 */
public class ClanCreateCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        if (plugin.getPlayerManager().hasClan(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_HAVE_CLAN);
            return false;
        }
        if (args.length == 0) {
            plugin.getCommandManager().startAction(player, data, "create", "clan create %act%", null);
            return false;
        }
        String tag = checkTag(plugin, player, args[0], null);
        if (tag == null) {
            return false;
        }
        ClanData clan = plugin.getClanManager().createClan(player.getUniqueId(), tag);
        if (clan == null) {
            plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.error, null);
            return false;
        }
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_tag%;" + clan.getTag()));
        Bukkit.broadcastMessage(plugin.getFileManager().format(plugin.getFileManager().getLang().getString(Lang.CLAN_CREATED,
                Arrays.asList("%clan_tag%;" + clan.getTag(), "%player%;" + player.getName()))));
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.CREATE, Arrays.asList("%player%;" + player.getName(), "%clantag%;" + clan.getTagNoColor()));
        return true;
    }

    /**
     * The tag as Clan.tag.* lets the player use it, or null once he is told the rule it breaks
     * (create and modtag); a tag is in use when a clan other than self (null for none) has it.
     */
    static String checkTag(Clans plugin, CommandSender player, String tag, ClanData self) {
        tag = checkText(plugin, player, tag, "Clan.tag.");
        if (tag == null) {
            return null;
        }
        String plain = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', tag));
        if (plugin.getFileManager().getConfig().getStringList(Config.CLAN_tag_blacklist.getPath()).contains(plain)) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_TAG_BLACKLIST);
            return null;
        }
        ClanData user = plugin.getClanManager().getClanByTag(tag);
        if (user != null && user != self) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_TAG_IN_USE);
            return null;
        }
        return tag;
    }

    /**
     * The text under the rules of a section (Clan.tag. or Clan.desc.): colours only with its
     * color_permission (when set), no magic when disable_magic, min_chars to max_chars long without
     * colours, made of allowed_chars or letters of the unicodeblock; null once the player is told why not.
     */
    static String checkText(Clans plugin, CommandSender player, String text, String section) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        String colorPermission = config.getString(section + "color_permission", "");
        if (!colorPermission.isEmpty() && !player.hasPermission(colorPermission)) {
            text = text.replaceAll("(?i)&[0-9a-fk-or]", "");
        }
        if (config.getBoolean(section + "disable_magic")) {
            text = text.replaceAll("(?i)&k", "");
        }
        String plain = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', text));
        int min = config.getInt(section + "min_chars");
        int max = config.getInt(section + "max_chars");
        if (plain.length() < min || plain.length() > max) {
            plugin.getMessenger().sendLang(player, Lang.ERROR_LENGTH, "%min%;" + min, "%max%;" + max);
            return null;
        }
        if (!allowed(plain, config.getString(section + "allowed_chars"), config.getString(section + "unicodeblock", ""))) {
            plugin.getMessenger().sendLang(player, Lang.ERROR_CHARACTER);
            return null;
        }
        return text;
    }

    /**
     * Whether every character matches the allowed pattern or, when a Character.UnicodeBlock name is
     * configured, belongs to that block.
     */
    static boolean allowed(String text, String pattern, String unicodeBlock) {
        Character.UnicodeBlock block = null;
        if (unicodeBlock != null && !unicodeBlock.isEmpty()) {
            try {
                block = Character.UnicodeBlock.forName(unicodeBlock);
            } catch (IllegalArgumentException ex) {
                block = null;
            }
        }
        StringBuilder rest = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (block == null || Character.UnicodeBlock.of(c) != block) {
                rest.append(c);
            }
        }
        return rest.toString().matches(pattern);
    }
}
