/*
 * Shows the sending player's own clan rivals: once ClanChecks.ownClan finds the clan, the rival
 * list from its rival/ally data goes through ClanAlliancesCommand.sendList under the rival help
 * header, the same path the alliance list takes.
 */
package me.ulrich.clans.commands;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /clan rivalries: the clan's rivals under LANGUAGE.help rival header, listed as /clan alliances
 * lists allies.
 */
public class ClanRivalriesCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        Player player = (Player) sender;
        ClanData clan = ClanChecks.ownClan(plugin, player);
        // A null clan ends the command with false, and nothing is listed.
        if (clan == null) {
            return false;
        }
        ClanAlliancesCommand.sendList(plugin, player, Lang.HELP_RIVAL_HEADER, clan.getRivalAlly().getRival());
        return true;
    }
}
