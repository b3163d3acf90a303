/*
 * Intercepts chat either to complete a pending clan action or to move messages into clan chat. A
 * pending action is a command template stored by the clan manager under the player's UUID string.
 * It is used only while the player's startactionchat cooldown is running: the typed message fills
 * the template, which then runs as the player. Players in clan chat mode instead have their
 * message sent to their clan and kept out of public chat.
 */
package me.ulrich.clans.listeners;

import me.ulrich.clans.Clans;
import me.ulrich.clans.utils.Cooldown;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    private Clans plugin;

    public ChatListener(Clans plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.LOW)
    public void onPlayerChat(final AsyncPlayerChatEvent event) {
        if (!(event.getPlayer() instanceof Player)) {
            return;
        }

        Player player = event.getPlayer();

        if (plugin.getClanManager().hasPendingAction(player.getUniqueId().toString())) {
            // Once the cooldown has expired, the pending action is dropped and the message goes to
            // public chat uncancelled.
            if (!Cooldown.isActive(player.getUniqueId(), "startactionchat")) {
                plugin.getClanManager().removePendingAction(player.getUniqueId().toString());
                return;
            }
            event.setCancelled(true);
            String message = event.getMessage();
            // Example: the template "/clan rename {act}" with the message "Wolves" becomes "clan
            // rename Wolves". Every slash is stripped, including any the player typed in the
            // message.
            final String action = plugin.getClanManager().getPendingActions().get(player.getUniqueId().toString()).getReturns()
                    .replace("{act}", message)
                    .replace("%act%", message)
                    .replace("%player%", player.getName())
                    .replace("{player}", player.getName())
                    .replace("/", "");
            // commands must be dispatched on the main thread
            Bukkit.getScheduler().runTask(plugin, () -> Bukkit.getServer().dispatchCommand(player, action));
            plugin.getClanManager().removePendingAction(player.getUniqueId().toString());
            return;
        }

        if (plugin.getPlayerManager().hasClan(player.getUniqueId()) && plugin.getPlayerManager().isInClanChat(player)) {
            event.setCancelled(true);
            plugin.getClanManager().sendClanChat(player, event.getMessage());
            return;
        }
    }

}
