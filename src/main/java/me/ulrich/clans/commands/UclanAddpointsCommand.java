package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan addpoints &lt;player|tag&gt; &lt;amount&gt; [reason]: gives the clan points; its level follows them
 * (ClanManager.addPoints) and its members are told with the reason. A reason typed as LEVEL_CHANGE,
 * QUEST_FINISHED or NO_REASON is that CLAN_POINT_REASON_* text; none is NO_REASON.
 */
public class UclanAddpointsCommand implements ClansCommand {

    private static final Lang[] REASONS = {Lang.CLAN_POINT_REASON_LEVEL_CHANGE, Lang.CLAN_POINT_REASON_QUEST_FINISHED, Lang.CLAN_POINT_REASON_NO_REASON};

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        if (args.length < 2) {
            plugin.getMessenger().sendUsage(sender, data);
            return false;
        }
        ClanData clan = findClan(plugin, sender, args[0]);
        if (clan == null) {
            return false;
        }
        Integer amount = amount(plugin, sender, data, args[1]);
        Integer total = amount == null ? null : total(plugin, sender, clan, amount);
        if (total == null) {
            return false;
        }
        plugin.getClanManager().addPoints(clan, total - clan.getQuest().getPoints());
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%num%;" + amount, "%clan%;" + clan.getTag()));
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(notice(), Arrays.asList("%points%;" + amount,
                "%totalpoints%;" + clan.getQuest().getPoints(), "%reason%;" + reason(plugin, args, 2))));
        return true;
    }

    /** The clan's points after the change, or null once the sender is told why not. */
    protected Integer total(Clans plugin, CommandSender sender, ClanData clan, int amount) {
        if (amount <= 0) {
            plugin.getMessenger().sendLang(sender, Lang.VALUE_GREATER_THAN_ZERO);
            return null;
        }
        return clan.getQuest().getPoints() + amount;
    }

    /** What the clan's members are told. */
    protected Lang notice() {
        return Lang.NEW_POINT_RECEIVED;
    }

    /**
     * The clan of a tag or else the clan of the player of that name; null once the sender is told
     * neither exists or the player has no clan.
     */
    static ClanData findClan(Clans plugin, CommandSender sender, String name) {
        ClanData clan = plugin.getClanManager().getClanByTag(name);
        if (clan != null) {
            return clan;
        }
        PlayerData player = plugin.getPlayerManager().getPlayerData(name);
        if (player == null) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_NOT_FOUND);
            return null;
        }
        clan = plugin.getClanManager().getClan(player.getClan_id());
        if (clan == null) {
            plugin.getMessenger().sendLang(sender, Lang.PLAYER_DONT_HAVE_CLAN);
        }
        return clan;
    }

    /** A whole number, or null once the sender got the command's usage. */
    static Integer amount(Clans plugin, CommandSender sender, CommandData data, String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException ex) {
            plugin.getMessenger().sendUsage(sender, data);
            return null;
        }
    }

    static String reason(Clans plugin, String[] args, int from) {
        String typed = args.length > from ? String.join(" ", Arrays.copyOfRange(args, from, args.length)) : "";
        for (Lang reason : REASONS) {
            if (reason.name().equalsIgnoreCase("CLAN_POINT_REASON_" + typed)) {
                return plugin.getFileManager().getLang().getString(reason);
            }
        }
        return typed.isEmpty() ? plugin.getFileManager().getLang().getString(Lang.CLAN_POINT_REASON_NO_REASON) : typed;
    }
}
