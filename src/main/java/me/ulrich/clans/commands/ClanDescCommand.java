package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.Level;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan desc &lt;description&gt;: the leader or a moderator sets the clan's description. It follows
 * Clan.desc.*: colours only with color_permission (when set), no magic when disable_magic,
 * min_chars to max_chars long without colours, made of allowed_chars or letters of the
 * unicodeblock. Without a text the player is asked for it in chat.
 */
public class ClanDescCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        CommandData data = plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND));
        ClanData clan = ClanChecks.staffClan(plugin, player);
        if (clan == null || !ClanChecks.hasLevel(plugin, player, clan, Level.LEVEL_unlocker_desc)) {
            return false;
        }
        if (args.length == 0) {
            plugin.getCommandManager().startAction(player, data, "desc", "clan desc %act%", null);
            return false;
        }
        String desc = ClanCreateCommand.checkText(plugin, player, String.join(" ", args), "Clan.desc.");
        if (desc == null) {
            return false;
        }
        clan.setDesc(desc);
        plugin.getClanManager().updateClan(clan);
        plugin.getMessenger().sendCommandMessage(player, data, MsgUsage.success, Arrays.asList("%clan_desc%;" + desc));
        return true;
    }
}
