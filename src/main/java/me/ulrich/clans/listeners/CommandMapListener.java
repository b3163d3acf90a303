package me.ulrich.clans.listeners;

import org.bukkit.command.CommandMap;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Runs players' commands through a command map the server does not know (one made because the
 * server's own could not be read); a command that map handles goes no further.
 */
public class CommandMapListener implements Listener {

    private CommandMap commandMap;

    public CommandMapListener(CommandMap commandMap) {
        this.commandMap = commandMap;
    }

    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        if (commandMap.dispatch(event.getPlayer(), event.getMessage().substring(1))) {
            event.setCancelled(true);
        }
    }
}
