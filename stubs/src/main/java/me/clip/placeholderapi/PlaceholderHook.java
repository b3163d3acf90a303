// Stand-in for PlaceholderAPI's PlaceholderHook (me.clip.placeholderapi.PlaceholderHook): the request
// an expansion answers; onRequest hands an online player on to onPlaceholderRequest, as the real one does.
package me.clip.placeholderapi;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public abstract class PlaceholderHook {

    public String onRequest(OfflinePlayer player, String params) {
        if (player != null && player.isOnline()) {
            return onPlaceholderRequest(player.getPlayer(), params);
        }
        return onPlaceholderRequest(null, params);
    }

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }
}
