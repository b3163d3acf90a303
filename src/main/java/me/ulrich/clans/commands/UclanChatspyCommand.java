/*
 * Switches chat spying for the sending player by adding or removing the player's id in
 * ClanManager's chat spies, then reports the new state.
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
 * /uclan chatspy: the player starts or stops receiving every clan's chat (ClanManager's chat spies).
 */
public class UclanChatspyCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        // Only a player has an id to spy with; any other sender gets COMMAND_BY_PLAYER.
        if (!(sender instanceof Player)) {
            plugin.getMessenger().sendLang(sender, Lang.COMMAND_BY_PLAYER);
            return false;
        }
        Player player = (Player) sender;
        // add reports false when the id is already held, as a set does, so a false result means
        // spying was on and the id is removed; on is then the new state.
        boolean on = plugin.getClanManager().getChatSpies().add(player.getUniqueId());
        if (!on) {
            plugin.getClanManager().getChatSpies().remove(player.getUniqueId());
        }
        plugin.getMessenger().sendCommandMessage(player, plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND)), MsgUsage.success,
                Arrays.asList("%state%;" + new ClanFormatter(plugin).formatBoolean(on)));
        return true;
    }
}
