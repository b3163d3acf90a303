package me.ulrich.clans.data;

/**
 * What CommandManager hands a subcommand besides Bukkit's arguments: COMMAND, the subcommand's
 * configured name (the key of its CommandData).
 */
public enum Flag {
    COMMAND
}
