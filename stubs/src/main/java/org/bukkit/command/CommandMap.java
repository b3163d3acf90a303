// Stand-in for the Bukkit API (org.bukkit.command.CommandMap).
package org.bukkit.command;

import java.util.List;

/**
 * Unlike Bukkit's CommandMap, this stub lacks tabComplete.
 */
public interface CommandMap {

    void registerAll(String fallbackPrefix, List<Command> commands);

    boolean register(String label, String fallbackPrefix, Command command);

    boolean register(String fallbackPrefix, Command command);

    boolean dispatch(CommandSender sender, String cmdLine) throws CommandException;

    void clearCommands();

    Command getCommand(String name);
}
