/*
 * Blocks damage between players of the same clan or of allied clans, based on each clan's friendly
 * fire flag. It runs at HIGHEST priority, skips events that are already cancelled, and does
 * nothing while the clan manager's global friendly fire is on. The attacker is either the damaging
 * player or the player who shot a projectile, and worlds and regions listed as forced friendly
 * fire are exempt. A blocked hit sends the attacker a lang message, throttled by a per-player pvp
 * cooldown so that repeated hits within it stay silent.
 */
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
    public void onEntityDamage(EntityDamageEvent damageEvent) {
        if (damageEvent.isCancelled()) {
            return;
        }

        if (damageEvent instanceof EntityDamageByEntityEvent) {
            if (plugin.getClanManager().isGlobalFf()) {
                return; //no need to continue, since the globalff value is true;
            }
            EntityDamageByEntityEvent event = (EntityDamageByEntityEvent) damageEvent;

            // Stays null when neither the damager nor a projectile's shooter is a player.
            Player attacker = null;
            Player victim;

            if (event.getEntity() == null || event.getDamager() == null) {
                return;
            }

            if (!(event.getEntity() instanceof Player)) {
                return;
            }

            victim = (Player) event.getEntity();

            if (event.getDamager() instanceof Player) {
                attacker = (Player) event.getDamager();
            }

            try {
                // For projectile damage the shooter replaces the damager. If the damager is not a
                // Projectile, the cast throws and the caught exception leaves the attacker as
                // resolved above.
                if (event.getCause() == EntityDamageEvent.DamageCause.PROJECTILE) {
                    Projectile arrow = (Projectile) event.getDamager();
                    if (arrow.getShooter() != null && arrow.getShooter() instanceof Player) {
                        attacker = (Player) arrow.getShooter();
                    }
                }
            } catch (Exception ex) {
                // damager was not a projectile
            }

            // instanceof is false for null, so non-player attackers stop here.
            if (!(attacker instanceof Player)) {
                return;
            }

            try {
                // In a forced friendly fire world no clan protection applies, and the damage
                // stands.
                if (plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_worlds") != null
                        && plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_worlds").contains(victim.getWorld().getName())) {
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // A region match ends handling only when region support is present, which is
                // checked for each listed region.
                if (plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_regions") != null
                        && !plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_regions").isEmpty()) {
                    for (String region : plugin.getFileManager().getConfig().getStringList("Clan.forced_ff_regions")) {
                        if (plugin.hasRegionSupport() && plugin.getRegionHook().getRegions(victim).contains(region)) {
                            return;
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Self-inflicted damage, such as being hit by one's own arrow, is left alone here.
            if (attacker == null || victim == null || attacker.equals(victim)) {
                return;
            }
            try {
                // Players without a clan on either side take normal damage.
                if (!plugin.getPlayerManager().hasClan(attacker.getUniqueId()) || !plugin.getPlayerManager().hasClan(victim.getUniqueId())) {
                    return;
                }
                // Same clan is decided by comparing clan ids, and that clan's friendly fire flag
                // then decides alone.
                if (plugin.getPlayerManager().getClan(attacker.getUniqueId()).getId().equals(plugin.getPlayerManager().getClan(victim.getUniqueId()).getId())) {
                    if (!plugin.getPlayerManager().getClan(attacker.getUniqueId()).isFf()) {
                        damageEvent.setCancelled(true);
                        try {
                            if (!Cooldown.isActive(attacker.getUniqueId(), "pvp")) {
                                plugin.getMessenger().sendMessage(attacker, plugin.getFileManager()
                                        .getLang()
                                        .getString(Lang.CLAN_PVP_DISABLED));
                                // Starts the throttle with a length of 1, so the next blocked hit
                                // within it sends no message.
                                new Cooldown(attacker.getUniqueId(), "pvp", 1).start();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    return;
                }

                // Only the attacker clan's ally list is checked. A clan not listed there is
                // treated as neutral, and its damage is left alone.
                if (!plugin.getPlayerManager().getClan(attacker.getUniqueId()).getRivalAlly().getAlly().contains(plugin.getPlayerManager().getClan(victim.getUniqueId()).getId())) {
                    return;
                }

                boolean attackerFf = plugin.getPlayerManager().getClan(attacker.getUniqueId()).isFf();
                boolean victimFf = plugin.getPlayerManager().getClan(victim.getUniqueId()).isFf();

                // allied damage only passes when both clans have friendly fire on
                if (attackerFf && victimFf) {
                    return;
                }
                // If either clan has friendly fire off, the allied hit is blocked, with the same
                // throttled message using the ally text.
                damageEvent.setCancelled(true);
                try {
                    if (!Cooldown.isActive(attacker.getUniqueId(), "pvp")) {
                        plugin.getMessenger().sendMessage(attacker, plugin.getFileManager()
                                .getLang()
                                .getString(Lang.CLAN_ALLYPVP_DISABLED));
                        new Cooldown(attacker.getUniqueId(), "pvp", 1).start();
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
