package me.ulrich.clans.listeners;

import me.ulrich.clans.Clans;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.utils.Cooldown;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class PvpDamageListener implements Listener {

    private Clans plugin;

    public PvpDamageListener(Clans plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDamage(EntityDamageEvent done) {
        if (done.isCancelled()) {
            return;
        }

        if (done instanceof EntityDamageByEntityEvent) {
            if (plugin.getClanManager().isGlobalFf()) {
                return; //no need to continue, since the globalff value is true;
            }
            EntityDamageByEntityEvent event = (EntityDamageByEntityEvent) done;

            Player original = null;
            Player taken;

            if (event.getEntity() == null || event.getDamager() == null) {
                return;
            }

            if (!(event.getEntity() instanceof Player)) {
                return;
            }

            taken = (Player) event.getEntity();

            if (event.getDamager() instanceof Player) {
                original = (Player) event.getDamager();
            }

            try {
                if (event.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
                    Projectile arrow = (Projectile) event.getDamager();
                    if (arrow.getShooter() != null && arrow.getShooter() instanceof Player) {
                        original = (Player) arrow.getShooter();
                    }
                }
            } catch (Exception ex) {
                // damager was not a projectile
            }

            if (!(original instanceof Player)) {
                return;
            }

            try {
                if (plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_worlds") != null
                        && plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_worlds").contains(taken.getWorld().getName())) {
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                if (plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_regions") != null
                        && !plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_regions").isEmpty()) {
                    for (String regions : plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_regions")) {
                        if (plugin.hasRegionSupport() && plugin.getRegionHook().getRegions(taken).contains(regions)) {
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            if (original == null || taken == null || original.equals(taken)) {
                return;
            }
            try {
                if (!plugin.getPlayerManager().hasClan(original.getUniqueId()) || !plugin.getPlayerManager().hasClan(taken.getUniqueId())) {
                    return;
                }
                if (plugin.getPlayerManager().getClan(original.getUniqueId()).getId().equals(plugin.getPlayerManager().getClan(taken.getUniqueId()).getId())) {
                    if (!plugin.getPlayerManager().getClan(original.getUniqueId()).isFf()) {
                        done.setCancelled(true);
                        try {
                            if (!Cooldown.isActive(original.getUniqueId(), "pvp")) {
                                plugin.getMessenger().sendMessage(original, plugin.getFileManager()
                                        .getLang()
                                        .getString(Lang.CLAN_PVP_DISABLED));
                                new Cooldown(original.getUniqueId(), "pvp", 1).start();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return;
                }

                if (!plugin.getPlayerManager().getClan(original.getUniqueId()).getRivalAlly().getAlly().contains(plugin.getPlayerManager().getClan(taken.getUniqueId()).getId())) {
                    return;
                }

                boolean d_t = plugin.getPlayerManager().getClan(original.getUniqueId()).isFf();
                boolean d_d = plugin.getPlayerManager().getClan(taken.getUniqueId()).isFf();

                // allied damage only passes when both clans have friendly fire on
                if (d_t && d_d) {
                    return;
                }
                done.setCancelled(true);
                try {
                    if (!Cooldown.isActive(original.getUniqueId(), "pvp")) {
                        plugin.getMessenger().sendMessage(original, plugin.getFileManager()
                                .getLang()
                                .getString(Lang.CLAN_ALLYPVP_DISABLED));
                        new Cooldown(original.getUniqueId(), "pvp", 1).start();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            } catch (Exception ex) {

            }
        }
    }
}
