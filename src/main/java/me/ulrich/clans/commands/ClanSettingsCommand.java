/*
 * Parses a setting name and a true, false or toggle word, then writes the resulting boolean into
 * the clan found by ClanChecks.staffClan. The get and set switches map each setting to its field:
 * friendly fire lives on the clan itself and the rest on its SettingsData. Toggle reads through
 * get before set writes. The clan is saved through updateClan before the sender's success message
 * and the clan notice are sent.
 */
package me.ulrich.clans.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.ClanEnum.SettingsType;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.SettingsData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan settings &lt;TYPE&gt; &lt;true|false|toggle&gt;: the leader or a moderator sets one of the
 * clan's settings (a ClanEnum.SettingsType in any case; CLANFF is the clan's friendly fire); the
 * clan is told.
 */
public class ClanSettingsCommand implements ClansCommand {

    /**
     * These are the only accepted value words, compared after the typed word is lower-cased.
     */
    private static final List<String> VALUES = Arrays.asList("true", "false", "toggle");

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null) {
            return false;
        }
        if (args.length < 2) {
            plugin.getMessenger().sendUsage(player, data);
            return false;
        }
        SettingsType type = null;
        List<String> types = new ArrayList<>();
        // One pass both collects the lower-case names for the error text and matches the typed
        // name, ignoring case.
        for (SettingsType each : SettingsType.values()) {
            types.add(each.name().toLowerCase());
            if (each.name().equalsIgnoreCase(args[0])) {
                type = each;
            }
        }
        if (type == null) {
            plugin.getMessenger().sendLang(player, Lang.ACCEPTED_VALUES, "%types%;" + String.join(", ", types));
            return false;
        }
        String typed = args[1].toLowerCase();
        if (!VALUES.contains(typed)) {
            plugin.getMessenger().sendLang(player, Lang.ACCEPTED_VALUES, "%types%;" + String.join(", ", VALUES));
            return false;
        }
        // Toggle inverts the current value, so with friendly fire on, toggling CLANFF yields
        // false; true and false are parsed directly.
        boolean value = typed.equals("toggle") ? !get(clan, type) : Boolean.parseBoolean(typed);
        set(clan, type, value);
        plugin.getClanManager().updateClan(clan);
        // The setting's display name comes from a Lang constant named CLAN_SETTINGS_ plus the type
        // name, so every SettingsType needs such a constant, or Lang.valueOf throws
        // IllegalArgumentException after the value has already been saved.
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList(
                "%type%;" + plugin.getFileManager().getLang().getString(Lang.valueOf("CLAN_SETTINGS_" + type.name())),
                "%value%;" + new ClanFormatter(plugin).formatBoolean(value)));
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_CHANGED_SETTINGS));
        return true;
    }

    /**
     * Returns the current value of one setting; CLANFF is read from the clan, not its settings,
     * and the default branch serves MEMBERMANAGERWARS and any type not listed.
     */
    private boolean get(ClanData clan, SettingsType type) {
        SettingsData settings = clan.getSettings();
        switch (type) {
            case WARINVITE:
                return settings.isWarInvite();
            case ALLYSHAREDCHAT:
                return settings.isAllySharedChat();
            case ALLYSHAREDHOME:
                return settings.isAllySharedHome();
            case JOINLEAVE:
                return settings.isJoinLeave();
            case CLANFF:
                return clan.isFf();
            case MEMBERMANAGERHOMES:
                return settings.isMemberManagerHomes();
            default:
                return settings.isMemberManagerWars();
        }
    }

    /**
     * Mirrors get: each case must write the same field that get reads, or toggle would flip one
     * field and read another.
     */
    private void set(ClanData clan, SettingsType type, boolean value) {
        SettingsData settings = clan.getSettings();
        switch (type) {
            case WARINVITE:
                settings.setWarInvite(value);
                break;
            case ALLYSHAREDCHAT:
                settings.setAllySharedChat(value);
                break;
            case ALLYSHAREDHOME:
                settings.setAllySharedHome(value);
                break;
            case JOINLEAVE:
                settings.setJoinLeave(value);
                break;
            case CLANFF:
                clan.setFf(value);
                break;
            case MEMBERMANAGERHOMES:
                settings.setMemberManagerHomes(value);
                break;
            default:
                settings.setMemberManagerWars(value);
        }
    }
}
