/*
 * Checks, in order, that a player and a tag were given, that the player is known and has no clan,
 * and that the clan exists and has room, then joins him through ClanManager.joinClan. Each failed
 * check sends its own message and returns false with nothing changed. Only after a successful join
 * does it drop his pending invitation, answer the sender, tell the clan and run the configured
 * join actions.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.ClanCommandActions;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan forcejoin &lt;player&gt; &lt;tag&gt;: puts a player without a clan into one that has room, without
 * an invitation, as /clan join would.
 */
public class UclanForcejoinCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        // The CommandData is looked up by the configured name in Flag.COMMAND; it supplies the
        // usage, error and success texts used below.
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        if (args.length < 2) {
            plugin.getMessenger().sendUsage(sender, data);
            return false;
        }
        PlayerData target = plugin.getPlayerManager().getPlayerData(args[0]);
        if (target == null) {
            plugin.getMessenger().sendLang(sender, Lang.PLAYER_OFFLINE);
            return false;
        }
        if (plugin.getPlayerManager().hasClan(target.getUuid())) {
            plugin.getMessenger().sendLang(sender, Lang.PLAYER_HAS_CLAN);
            return false;
        }
        ClanData clan = plugin.getClanManager().getClanByTag(args[1]);
        if (clan == null) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_NOT_FOUND);
            return false;
        }
        // Capacity is the base slots from ClanManager plus the clan's extra slots: with 10 slots
        // and 2 extra, a clan of 12 members is refused. Using >= also keeps out a clan already
        // over its limit.
        if (clan.getMembers().size() >= plugin.getClanManager().getSlots(clan) + clan.getExtraSlots()) {
            plugin.getMessenger().sendLang(sender, Lang.CLAN_MAX_MEMBERS);
            return false;
        }
        if (!plugin.getClanManager().joinClan(clan.getId(), target.getUuid())) {
            plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.error, null);
            return false;
        }
        // Any pending invitation for the player is discarded only here, after the join succeeded;
        // a failed join leaves it in place.
        plugin.getClanManager().getInvites().remove(target.getUuid());
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%player%;" + target.getName(), "%clan_tag%;" + clan.getTag()));
        plugin.getMessenger().sendToClan(clan, plugin.getFileManager().getLang().getString(Lang.CLAN_NEW_JOIN, Arrays.asList("%player%;" + target.getName())));
        // The actions get the tag without colour codes under %clantag%, while the messages above
        // use the coloured tag under %clan_tag%.
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.JOIN, Arrays.asList("%player%;" + target.getName(), "%clantag%;" + clan.getTagNoColor()));
        return true;
    }
}
