package me.ulrich.clans.commands;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan profile [player]: a player (the one typing without a name) under Lang HELP_PROFILE_HEADER:
 * his HELP_STATS_FORMAT_PLAYER line, then his clan's line of the clan list (HELP_INFO_EMPTY when he
 * has none).
 */
public class ClanProfileCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        PlayerData target = plugin.getPlayerManager().getPlayerData(args.length > 0 ? args[0] : player.getName());
        if (target == null) {
            plugin.getMessenger().sendLang(player, Lang.PLAYER_OFFLINE);
            return false;
        }
        ClanData clan = plugin.getPlayerManager().getClan(target.getUuid());
        plugin.getMessenger().sendLang(player, Lang.HELP_PROFILE_HEADER, "%player%;" + target.getName());
        plugin.getMessenger().sendMessage(player, ClanMembersCommand.memberLine(plugin, target, clan));
        if (clan == null) {
            plugin.getMessenger().sendLang(player, Lang.HELP_INFO_EMPTY);
        } else {
            ClanInfoCommand.sendClanLine(plugin, player, clan);
        }
        return true;
    }
}
