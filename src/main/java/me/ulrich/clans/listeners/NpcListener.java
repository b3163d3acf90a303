/*
 * Lets the plugin's registered NPC entities spawn and keeps creatures from staying locked on them.
 * Both handlers look entities up in the packet manager's NPC manager.
 */
package me.ulrich.clans.listeners;

import me.ulrich.clans.Clans;

import org.bukkit.entity.Creature;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityTargetEvent;

public class NpcListener implements Listener {

    private Clans plugin;

    public NpcListener(Clans plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onCreatureSpawn(final CreatureSpawnEvent event) {
        final LivingEntity entity = event.getEntity();
        // At MONITOR priority this runs after other listeners, so uncancelling here lets a custom
        // or natural spawn of a registered UUID go ahead even if an earlier listener blocked it.
        if (event.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.CUSTOM) ||
                event.getSpawnReason().equals(CreatureSpawnEvent.SpawnReason.NATURAL)) {
            if (plugin.getPacketManager().getNpcManager().getRegstredUUIDNpc().contains(entity.getUniqueId())) {
                event.setCancelled(false);
            }
        }
    }

    @EventHandler
    public void onEntityTarget(final EntityTargetEvent event) {
        Entity ent = event.getTarget();
        if (ent instanceof LivingEntity && ent instanceof Creature) {
            LivingEntity livingEntity = (LivingEntity) ent;
            Creature toTarget = (Creature) ent;
            // When the target is a registered creature, the targeting is cancelled and the
            // target's own target is cleared.
            if (plugin.getPacketManager().getNpcManager().hasRegistred(livingEntity)) {
                event.setCancelled(true);
                toTarget.setTarget(null);
            }
        }
    }

}
