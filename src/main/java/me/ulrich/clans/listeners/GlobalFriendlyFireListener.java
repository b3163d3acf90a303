/*
 * Announces a change to the server-wide friendly fire setting to every online player when a
 * ClanGlobalFriendlyFire event is not cancelled.
 */
package me.ulrich.clans.listeners;

import java.util.Arrays;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.events.ClanGlobalFriendlyFire;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class GlobalFriendlyFireListener implements Listener {

    private Clans plugin;

    public GlobalFriendlyFireListener(Clans plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onGlobalFriendlyFire(final ClanGlobalFriendlyFire event) {
        // The value shown is read from the clan manager's current flag, not from the event, and is
        // formatted through ClanFormatter.
        List<String> replacements = Arrays.asList(
                "%value%;" + new ClanFormatter(plugin).formatBoolean(plugin.getClanManager().isGlobalFf())
        );
        // The file manager formats the lang string once more before it is broadcast.
        String message = plugin.getFileManager().format(plugin.getFileManager().getLang().getString(Lang.CLAN_GLOBALFF_CHANGED, replacements));
        Bukkit.broadcastMessage(message);
    }


}
