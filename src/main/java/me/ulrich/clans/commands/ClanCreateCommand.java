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
        FileConfiguration config = plugin.getFileManager().getConfig();
        String tag = args[0];
        String colorPermission = config.getString(Config.CLAN_tag_color_permission.getPath(), "");
        if (!colorPermission.isEmpty() && !player.hasPermission(colorPermission)) {
            tag = tag.replaceAll("(?i)&[0-9a-fk-or]", "");
        }
        if (config.getBoolean(Config.CLAN_tag_disable_magic.getPath())) {
            tag = tag.replaceAll("(?i)&k", "");
        }
        String plain = ChatColor.stripColor(ChatColor.translateAlternateColorCodes('&', tag));
        int min = config.getInt(Config.CLAN_tag_min_chars.getPath());
        int max = config.getInt(Config.CLAN_tag_max_chars.getPath());
        if (plain.length() < min || plain.length() > max) {
            plugin.getMessenger().sendLang(player, Lang.ERROR_LENGTH, "%min%;" + min, "%max%;" + max);
            return false;
        }
        if (!allowed(plain, config.getString(Config.CLAN_tag_allowed_chars.getPath()), config.getString(Config.CLAN_tag_unicodeblock.getPath(), ""))) {
            plugin.getMessenger().sendLang(player, Lang.ERROR_CHARACTER);
            return false;
        }
        if (config.getStringList(Config.CLAN_tag_blacklist.getPath()).contains(plain)) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_TAG_BLACKLIST);
            return false;
        }
        if (plugin.getClanManager().getClanByTag(tag) != null) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_TAG_IN_USE);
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
