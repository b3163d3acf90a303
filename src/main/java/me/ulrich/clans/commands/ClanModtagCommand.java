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
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan modtag &lt;newtag&gt;: the leader or a moderator gives the clan a new tag, under the rules of
 * /clan create (the clan's own tag in other colours or case is not "in use"); the very same tag
 * is refused. Without a tag the player is asked for it in chat.
 */
public class ClanModtagCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null || !ClanChecks.hasLevel(plugin, player, clan, Level.LEVEL_unlocker_modtag)) {
            return false;
        }
        if (args.length == 0) {
            plugin.getCommandManager().startAction(player, data, "modtag", "clan modtag %act%", null);
            return false;
        }
        String tag = ClanCreateCommand.checkTag(plugin, player, args[0], clan);
        if (tag == null) {
            return false;
        }
        String oldTag = clan.getTagNoColor();
        if (tag.equals(clan.getTag())) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_TAG_EQUALS);
            return false;
        }
        clan.setTag(tag);
        clan.getStats().setTagChanged(clan.getStats().getTagChanged() + 1);
        plugin.getClanManager().updateClan(clan);
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_tag%;" + tag));
        new ClanFormatter(plugin).runCommandActions(ClanCommandActions.MODTAG,
                Arrays.asList("%player%;" + player.getName(), "%oldtag%;" + oldTag, "%newtag%;" + clan.getTagNoColor()));
        return true;
    }
}
