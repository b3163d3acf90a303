/*
 * Declares one command handler that gets the plugin, the sender, the raw command data and parsed
 * flag values, and returns a boolean result.
 */
package me.ulrich.clans.packets.interfaces;

import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.Flag;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface ClansCommand {

    boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags);
}
