package me.ulrich.clans.commands;

import java.util.Arrays;
import java.util.EnumMap;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.packets.interfaces.ClansCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * /uclan reload: closes the open menus, reads the files again (FileManager), the menus (GuiManager.load)
 * and the subcommands with their texts (CommandManager.load), and answers with the time it took.
 */
public class UclanReloadCommand implements ClansCommand {

    @Override
    public boolean execute(Clans plugin, CommandSender sender, Command command, String label, String[] args, EnumMap<Flag, String> flags) {
        long start = System.currentTimeMillis();
        plugin.getGuiManager().closeAllOpened();
        plugin.getFileManager().reload();
        plugin.getGuiManager().load();
        plugin.getCommandManager().load();
        plugin.getMessenger().sendCommandMessage(sender, plugin.getCommandManager().getUclan_commands().get(flags.get(Flag.COMMAND)), MsgUsage.success,
                Arrays.asList("%time%;" + (System.currentTimeMillis() - start) + "ms"));
        return true;
    }
}
