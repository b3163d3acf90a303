/*
 * Cancels the player's pending chat action. The clan manager keys pending actions by the player's
 * UUID as a string, so the same string is used to test and to remove. The player's
 * "startactionchat" cooldown is then stopped, and the command's success message is sent.
 */
package me.ulrich.clans.commands;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;
import me.ulrich.clans.utils.Cooldown;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan cancel: drops the action waiting for the player's chat line.
 */
public class ClanCancelCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        String uuid = player.getUniqueId().toString();
        if (!plugin.getClanManager().hasPendingAction(uuid)) {
            plugin.getMessenger().sendLang(player, Lang.CLAN_NO_ACTIONS);
            return false;
        }
        plugin.getClanManager().removePendingAction(uuid);
        // The cooldown under the "startactionchat" key is stopped together with the action it
        // belongs to.
        Cooldown.stop(player.getUniqueId(), "startactionchat");
        plugin.getMessenger().sendCommandMessage(player, plugin.getCommandManager().getClan_commands().get(flags.get(Flag.COMMAND)), MsgUsage.success, null);
        return true;
    }
}
