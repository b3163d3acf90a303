/*
 * Keeps each clan's online member list in step with players joining and leaving, and counts kills
 * between clan players. On quit the player is removed, and the clan is told when both the config
 * switch Clan.join_quit.enabled and the clan's join/leave setting are on. On join the player is
 * added, stored last-seen data is updated at most daily, and ClanPlayerLoginEvent fires under the
 * same two switches. Deaths go to the clan manager's kill registration unless the victim's world
 * or region is excluded or the player manager says to ignore the pair.
 */
package me.ulrich.clans.listeners;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.events.ClanPlayerLoginEvent;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ClanPlayerListener implements Listener {

    private Clans plugin;


    public ClanPlayerListener(Clans plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerQuit(final PlayerQuitEvent event) {
        Player player = event.getPlayer();
        if (plugin.getPlayerManager().hasClan(player.getUniqueId())) {
            try {
                ClanData data = plugin.getPlayerManager().getClan(player.getUniqueId());
                // nothing to do if the clan data is null.
                if (data == null) {
                    return;
                }

                // The list is edited and written back through setOnlineMembers, and a player who
                // is not in it is left alone.
                if (data.getOnlineMembers().size() > 0) {
                    List<UUID> players = data.getOnlineMembers();
                    if (players.contains(player.getUniqueId())) {
                        players.remove(player.getUniqueId());
                        data.setOnlineMembers(players);
                    }
                }

                if (plugin.getFileManager().getConfig().getBoolean("Clan.join_quit.enabled") && data.getSettings().isJoinLeave()) {
                    // Replacements are "placeholder;value" strings, so %player% in the lang text
                    // becomes the player's name.
                    List<String> replacements = Arrays.asList(
                            "%player%;" + player.getName()
                    );
                    plugin.getMessenger()
                            .sendToClan(data, plugin.getFileManager().getLang().getString(Lang.PLAYER_LEAVE, replacements));
                }
                // Refreshed for the leaving player after the member list has been updated.
                plugin.getBossBarManager().refresh(player);
            } catch (Exception ex) {
            }
        }
    }

    @EventHandler
    public void onPlayerJoin(final PlayerJoinEvent event) {

        if (!(event.getPlayer() instanceof Player)) {
            return;
        }

        // Epoch seconds, to compare with the seconds-based last-seen value and the 86400-second
        // day below.
        long time = System.currentTimeMillis() / 1000;

        Player player = event.getPlayer();

        if (plugin.getPlayerManager().hasClan(player.getUniqueId())) {
            try {
                ClanData data = plugin.getPlayerManager().getClan(player.getUniqueId());
                // nothing to do if the clan data is null.
                if (data == null) {
                    return;
                }

                List<UUID> players = data.getOnlineMembers();
                // Saving happens only when the player was not yet listed as online, so a repeated
                // join for someone already listed changes nothing stored.
                if (!players.contains(player.getUniqueId())) {
                    players.add(player.getUniqueId());
                    data.setOnlineMembers(players);
                    PlayerData playerData = plugin.getPlayerManager().getPlayerDataMap().get(player.getUniqueId());
                    // persist last seen and name at most once a day
                    if (time > playerData.getLastSeen() + 86400L) {
                        // Example: last seen 1000 and now 87401. Since 87401 is greater than
                        // 87400, the time and any changed name are saved.
                        playerData.setLastSeen(time);
                        if (!playerData.getName().equals(player.getName())) {
                            playerData.setName(player.getName());
                        }
                        plugin.getPlayerManager().savePlayerData(playerData, null);
                    }
                }

                if (plugin.getFileManager().getConfig().getBoolean("Clan.join_quit.enabled") && data.getSettings().isJoinLeave()) {
                    // Carries the player's UUID, the clan id and the uncoloured tag for other
                    // listeners.
                    Bukkit.getPluginManager().callEvent(new ClanPlayerLoginEvent(player.getUniqueId(), data.getId(), data.getTagNoColor()));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @EventHandler
    public void onPlayerDeath(final PlayerDeathEvent event) {

        // Only player deaths with a player killer are considered.
        if (!(event.getEntity() instanceof Player) || !(event.getEntity().getKiller() instanceof Player)) {
            return;
        }

        Player killer = event.getEntity().getKiller();
        Player victim = event.getEntity();

        try {
            // If reading the config fails, the error is ignored and the kill is still counted.
            if (plugin.getFileManager().getConfig().getStringList("Clan.disabled_kdr_worlds") != null
                    && plugin.getFileManager().getConfig().getStringList("Clan.disabled_kdr_worlds").contains(victim.getWorld().getName())) {
                return;
            }
        } catch (Exception ex) {

        }

        try {
            // Each listed region is checked against the victim's regions only when region support
            // is present, and one match stops the kill from counting.
            if (plugin.getFileManager().getConfig().getStringList("Clan.disabled_kdr_regions") != null
                    && !plugin.getFileManager().getConfig().getStringList("Clan.disabled_kdr_regions").isEmpty()) {
                for (String region : plugin.getFileManager().getConfig().getStringList("Clan.disabled_kdr_regions")) {
                    if (plugin.hasRegionSupport() && plugin.getRegionHook().getRegions(victim).contains(region)) {
                        return;
                    }
                }
            }
        } catch (Exception ex) {

        }

        // The player manager decides which killer and victim pairs are skipped.
        if (plugin.getPlayerManager().shouldIgnoreKill(killer.getUniqueId(), victim.getUniqueId())) {
            return;
        }

        ClanData killerClan = null;
        ClanData victimClan = null;

        // Kills count only when both players belong to a clan, and the victim's boss bar is
        // refreshed afterwards.
        if (plugin.getPlayerManager().hasClan(killer.getUniqueId())
                && plugin.getPlayerManager().hasClan(victim.getUniqueId())) {
            killerClan = plugin.getPlayerManager().getClan(killer.getUniqueId());
            victimClan = plugin.getPlayerManager().getClan(victim.getUniqueId());
            plugin.getClanManager().registerKill(killerClan, killer, victimClan, victim);
            plugin.getBossBarManager().refresh(victim);
        }
    }
}
