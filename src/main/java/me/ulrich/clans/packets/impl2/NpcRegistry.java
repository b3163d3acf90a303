package me.ulrich.clans.packets.impl2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Tracks spawned ender crystals as entities and by UUID, in two separate lists.
 */
public class NpcRegistry implements Npc {

    private List<Entity> registeredNpcs = new ArrayList<>();
    private List<UUID> registeredUuids = new ArrayList<>();

    @Override
    public void onDisable() {
        removeAllRegistred();
    }

    /**
     * Checks if manager contains an NPC
     *
     * @param npc The NPC to check
     * @return true if contains, false if not
     */
    @Override
    public boolean hasRegistred(Entity npc) {
        // Membership uses Entity equality. Any exception while checking counts as not registered.
        try {
            if (!getRegstredNpc().contains(npc)) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Registers and spawns an ender crystal
     *
     * @param location The location to spawn the crystal at
     * @param customName Not applied to the crystal
     * @return the crystal that is being registered
     */
    @Override
    public Entity spawnEnderCrystal(Location location, String customName) {
        try {
            // Copies only world and coordinates, dropping yaw and pitch.
            Location corrected = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
            net.minecraft.server.v1_12_R1.EntityEnderCrystal enderCrystal = new net.minecraft.server.v1_12_R1.EntityEnderCrystal(((CraftWorld) location.getWorld()).getHandle());
            enderCrystal.setShowingBottom(false);
            // Coordinates are floored to whole blocks, so the crystal sits at the block corner
            // rather than the exact location.
            enderCrystal.setLocation(corrected.getBlockX(), corrected.getBlockY(), corrected.getBlockZ(), 0, 0);
            // The UUID is recorded before the entity joins the world, so it stays listed even if
            // the spawn below throws.
            getRegstredUUIDNpc().add(enderCrystal.getUniqueID());
            ((CraftWorld) location.getWorld()).getHandle().addEntity(enderCrystal, CreatureSpawnEvent.SpawnReason.CUSTOM);
            Entity entity = enderCrystal.getBukkitEntity();
            getRegstredNpc().add(entity);
            return entity;
        } catch (Exception e) {
            // On failure, prints the stack trace and returns null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean deSpawnRegistred(Entity npc) {
        try {
            // Only entities in the registered list are removed, and they leave both lists.
            if (getRegstredNpc().contains(npc)) {
                npc.remove();
                getRegstredNpc().remove(npc);
                getRegstredUUIDNpc().remove(npc.getUniqueId());
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    @Override
    public void removeAllRegistred() {
        // Removes the entities from the world, then clears both lists.
        for (int a = 0; a < getRegstredNpc().size(); a++) {
            getRegstredNpc().get(a).remove();
        }
        getRegstredNpc().clear();
        getRegstredUUIDNpc().clear();
    }

    @Override
    public List<Entity> getRegstredNpc() {
        return registeredNpcs;
    }

    public void setRegisteredNpcs(List<Entity> registeredNpcs) {
        this.registeredNpcs = registeredNpcs;
    }

    @Override
    public List<UUID> getRegstredUUIDNpc() {
        return registeredUuids;
    }

    public void setRegisteredUuids(List<UUID> registeredUuids) {
        this.registeredUuids = registeredUuids;
    }
}
