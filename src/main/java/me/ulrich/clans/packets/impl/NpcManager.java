/*
 * Spawns ender crystals and tracks them in two parallel lists, one of Bukkit entities and one of
 * their UUIDs, so they can be recognised and removed later. Spawning adds to both lists;
 * despawning one or all, including through onDisable, removes from them.
 */
package me.ulrich.clans.packets.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_11_R1.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NpcManager implements Npc {
    private List<Entity> npcEntities = new ArrayList<>();

    private List<UUID> npcUuids = new ArrayList<>();

    @Override
    public void onDisable() {
        removeAllRegistred();
    }

    @Override
    public boolean hasRegistred(Entity entity) {
        // Membership uses List.contains, so it depends on Entity equality. Any exception is
        // swallowed and reported as not registered.
        try {
            if (getRegstredNpc().contains(entity))
                return true;
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public Entity spawnEnderCrystal(Location location, String displayName) {
        try {
            Location loc = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
            EntityEnderCrystal enderCrystal = new EntityEnderCrystal(((CraftWorld)location.getWorld()).getHandle());
            enderCrystal.setShowingBottom(false);
            // Position is snapped to block coordinates, so x 10.7 places the crystal at 10.0, with
            // zero rotation.
            enderCrystal.setLocation(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ(), 0.0F, 0.0F);
            // The UUID is recorded before the crystal joins the world, and the Bukkit entity
            // after. Any exception prints its trace and gives null.
            getRegstredUUIDNpc().add(enderCrystal.getUniqueID());
            ((CraftWorld)location.getWorld()).getHandle().addEntity(enderCrystal, CreatureSpawnEvent.SpawnReason.CUSTOM);
            CraftEntity crystalentity = enderCrystal.getBukkitEntity();
            getRegstredNpc().add(crystalentity);
            return crystalentity;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean deSpawnRegistred(Entity entity) {
        try {
            // Only registered entities are removed from the world and both lists. For anything
            // else, or on an exception, the result is false.
            if (getRegstredNpc().contains(entity)) {
                entity.remove();
                getRegstredNpc().remove(entity);
                getRegstredUUIDNpc().remove(entity.getUniqueId());
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    @Override
    public void removeAllRegistred() {
        // The entries are removed from the world, then both lists are cleared.
        for (int i = 0; i < getRegstredNpc().size(); i++) {
            getRegstredNpc().get(i).remove();
        }
        getRegstredNpc().clear();
        getRegstredUUIDNpc().clear();
    }

    @Override
    public List<Entity> getRegstredNpc() {
        return this.npcEntities;
    }

    public void setNpcEntities(List<Entity> npcEntities) {
        this.npcEntities = npcEntities;
    }

    @Override
    public List<UUID> getRegstredUUIDNpc() {
        return this.npcUuids;
    }

    public void setNpcUuids(List<UUID> npcUuids) {
        this.npcUuids = npcUuids;
    }
}
