/*
 * Serves clan chat in two ways. With arguments, it joins them with spaces and sends that one line
 * to the clan without touching the toggle. Without arguments, it flips the player's clan-chat mode
 * and reports the new state.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan chat: turns the player's clan chat on or off (while on, his chat lines go to the clan);
 * /clan chat &lt;message&gt; sends one line to the clan.
 */
public class ClanChatCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        if (!plugin.getPlayerManager().hasClan(player.getUniqueId())) {
            plugin.getMessenger().sendLang(player, Lang.YOU_DONT_HAVE_CLAN);
            return false;
        }
        // Any argument counts as a message here, so a one-word message cannot be mistaken for the
        // toggle.
        if (args.length > 0) {
            plugin.getClanManager().sendClanChat(player, String.join(" ", args));
            return true;
        }
        // toggleClanChat returns the state after the flip, and formatBoolean renders it for
        // %player_chat%.
        boolean on = plugin.getPlayerManager().toggleClanChat(player);
        plugin.getMessenger().sendCommandMessage(player, plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND)), MsgUsage.success,
                Arrays.asList("%player_chat%;" + new ClanFormatter(plugin).formatBoolean(on)));
        return true;
    }
}
