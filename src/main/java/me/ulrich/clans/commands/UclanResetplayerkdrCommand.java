/*
 * Finds a player by the first argument, zeroes his kills and deaths, and stores the record through
 * PlayerManager.savePlayerData. It then tells the sender and the player. A missing argument sends
 * the usage text, and an unknown player sends PLAYER_OFFLINE; both return false without changes.
 */
package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan resetplayerkdr &lt;player&gt;: the player's kills and deaths start again from 0 (his clan's stay);
 * he is told when online.
 */
public class UclanResetplayerkdrCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        CommandData data = plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND));
        if (args.length == 0) {
            plugin.getMessenger().sendUsage(sender, data);
            return false;
        }
        PlayerData target = plugin.getPlayerManager().getPlayerData(args[0]);
        if (target == null) {
            plugin.getMessenger().sendLang(sender, Lang.PLAYER_OFFLINE);
            return false;
        }
        // Both counters are set to 0, so getKdr afterwards returns 0.
        target.setKills(0);
        target.setDeaths(0);
        plugin.getPlayerManager().savePlayerData(target, null);
        plugin.getMessenger().sendCommandMessage(sender, data, MsgUsage.success, Arrays.asList("%player%;" + target.getName()));
        // Bukkit.getPlayer returns null when the player is not online. The reset was already saved
        // before this notice.
        plugin.getMessenger().sendLang(Bukkit.getPlayer(target.getUuid()), Lang.PLAYER_RESETED_KDR, "%player%;" + target.getName());
        return true;
    }
}
