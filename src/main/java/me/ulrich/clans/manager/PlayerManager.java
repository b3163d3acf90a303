package me.ulrich.clans.manager;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.packets.methods.Skins;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Holds every player's data, loaded from the storage at start, and makes a player's data on the
 * first join (as a listener, before the other join listeners run).
 */
public class PlayerManager implements Listener {

    private Clans plugin;
    private final Map<UUID, PlayerData> playerDataMap = new LinkedHashMap<>();
    private final Set<UUID> clanChat = new HashSet<>();

    public PlayerManager(Clans plugin) {
        this.plugin = plugin;
    }

    public void load() {
        playerDataMap.clear();
        playerDataMap.putAll(plugin.getStorage().loadPlayers());
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        if (!hasPlayerData(player.getUniqueId())) {
            savePlayerData(new PlayerData(player.getUniqueId(), player.getName(), System.currentTimeMillis() / 1000), null);
        }
        updateSkin(player.getUniqueId());
    }

    // skin cache

    /**
     * With Skins.cache.enabled, mojang and store on, asks the session server
     * (Skins.cache.session_server) for the player's skin off the main thread and keeps its texture
     * in his data; a fetch that fails leaves the cache as it was.
     */
    public void updateSkin(UUID uuid) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        if (!config.getBoolean(Config.SKIN_skin_cache_enabkled.getPath()) || !config.getBoolean(Config.SKIN_skin_cache_mojang.getPath())
                || !config.getBoolean(Config.SKIN_skin_cache_store.getPath())) {
            return;
        }
        String address = config.getString(Config.SKIN_skin_cache_session_server.getPath());
        Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> {
            String[] skin;
            try {
                skin = new Skins(address).getFromUUID(uuid);
            } catch (Exception ex) {
                plugin.getLogger().warning("No skin for " + uuid + ": " + ex);
                return;
            }
            if (skin != null) {
                Bukkit.getScheduler().runTask(plugin, () -> {
                    PlayerData data = getPlayerData(uuid);
                    if (data != null) {
                        data.setCache(skin[0]);
                        savePlayerData(data, null);
                    }
                });
            }
        });
    }

    public Map<UUID, PlayerData> getPlayerDataMap() {
        return playerDataMap;
    }

    public boolean hasPlayerData(UUID uuid) {
        return uuid != null && playerDataMap.containsKey(uuid);
    }

    public boolean hasPlayerData(String name) {
        return getPlayerData(name) != null;
    }

    public PlayerData getPlayerData(UUID uuid) {
        return uuid == null ? null : playerDataMap.get(uuid);
    }

    /**
     * By name, in any case.
     */
    public PlayerData getPlayerData(String name) {
        for (PlayerData data : playerDataMap.values()) {
            if (data.getName().equalsIgnoreCase(name)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Keeps the data and writes it to the storage, then runs then (if any).
     */
    public void savePlayerData(PlayerData data, Runnable then) {
        playerDataMap.put(data.getUuid(), data);
        plugin.getStorage().savePlayer(data);
        if (then != null) {
            then.run();
        }
    }

    public void saveAll() {
        plugin.getStorage().savePlayers(playerDataMap.values());
    }

    /**
     * The id of the player's clan, or null.
     */
    public UUID getClanId(UUID uuid) {
        PlayerData data = getPlayerData(uuid);
        return data == null ? null : data.getClan_id();
    }

    /**
     * The player's clan, or null.
     */
    public ClanData getClan(UUID uuid) {
        return plugin.getClanManager().getClan(getClanId(uuid));
    }

    public ClanData getPlayerClan(UUID uuid) {
        return getClan(uuid);
    }

    public boolean hasClan(UUID uuid) {
        return getClan(uuid) != null;
    }

    public boolean isInClanChat(Player player) {
        return clanChat.contains(player.getUniqueId());
    }

    /** Turns the player's clan chat on or off (commands); true when it is now on. */
    public boolean toggleClanChat(Player player) {
        if (clanChat.remove(player.getUniqueId())) {
            return false;
        }
        clanChat.add(player.getUniqueId());
        return true;
    }

    /**
     * A kill counts for nothing when a player kills himself or one of his own clan.
     */
    public boolean shouldIgnoreKill(UUID killer, UUID victim) {
        if (killer.equals(victim)) {
            return true;
        }
        UUID clanId = getClanId(killer);
        return clanId != null && clanId.equals(getClanId(victim));
    }
}
