/*
 * Keeps each player's connection object, fetched by reflection on first request and dropped when
 * the player quits; the class hears about quits by registering itself as an event listener.
 */
package me.ulrich.clans.packets.library.particle.sender;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import xyz.xenondevs.particle.utils.ReflectionUtils;

public final class PlayerPacketCache implements Listener {
    private final Map<Player, Object> cache = new HashMap<>();

    public PlayerPacketCache() {
        // Without a plugin nothing registers, so quit events never clear entries until register is
        // called.
        if (ReflectionUtils.getPlugin() != null) {
            register();
        }
    }

    public void register() {
        Bukkit.getServer().getPluginManager().registerEvents(this, ReflectionUtils.getPlugin());
    }

    public Object getPlayerPacket(Player player) {
        Object packet = cache.get(player);
        if (packet == null) {
            packet = ReflectionUtils.getPlayerConnection(player);
            // Offline players are not stored, since no quit event would remove them.
            if (player.isOnline())
                cache.put(player, packet);
        }
        return packet;
    }

    /**
     * MONITOR runs after the other quit handlers, so they can still read the cached connection
     * during the event.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerQuit(PlayerQuitEvent event) {
        cache.remove(event.getPlayer());
    }
}
