/*
 * Spawns end crystals through the v1_16_R2 server internals and tracks them in two lists kept side
 * by side, one of Bukkit entities and one of their UUIDs. spawnEnderCrystal fills both lists,
 * while deSpawnRegistred and removeAllRegistred empty them. onDisable runs removeAllRegistred so
 * the crystals do not outlive the plugin. The setters swap in new lists, and every later call then
 * works on those.
 */
package me.ulrich.clans.packets.impl5;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_16_R2.EntityEnderCrystal;
import net.minecraft.server.v1_16_R2.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class EnderCrystalNpcR2 implements Npc {

    /**
     * Crystals spawned here; hasRegistred and deSpawnRegistred match against it with equals.
     */
    private List<Entity> registeredNpcs = new ArrayList<>();
    /**
     * UUIDs of the same crystals, removed together with their entities.
     */
    private List<UUID> registeredUuids = new ArrayList<>();

    @Override
    public void onDisable() {
        removeAllRegistred();
    }

    @Override
    public boolean hasRegistred(Entity entity) {
        try {
            // Any exception from the lookup is reported as false instead of being thrown.
            return getRegstredNpc().contains(entity);
        }catch (Exception e)  {
            return false;
        }
    }

    @Override
    public Entity spawnEnderCrystal(Location loc, String name) {

        try {

            EntityTypes<EntityEnderCrystal> crystalType = EntityTypes.END_CRYSTAL;
            Location location = new Location(loc.getWorld(), loc.getX(), loc.getY(), loc.getZ());

            EntityEnderCrystal crystal = new EntityEnderCrystal(crystalType, ((CraftWorld) loc.getWorld()).getHandle());
            crystal.setShowingBottom(false);
            // Block coordinates floor the position and rotation is forced to zero, e.g. x 10.7
            // becomes 10 and x -0.3 becomes -1.
            crystal.setLocation(location.getBlockX(), location.getBlockY(), location.getBlockZ(), 0f, 0f);
            // The UUID is recorded before addEntity, but the Bukkit wrapper is recorded only once
            // the crystal is in the world.
            getRegstredUUIDNpc().add(crystal.getUniqueID());
            ((CraftWorld) loc.getWorld()).getHandle().addEntity(crystal, CreatureSpawnEvent.SpawnReason.CUSTOM);
            CraftEntity bukkitEntity = crystal.getBukkitEntity();
            getRegstredNpc().add(bukkitEntity);
            return bukkitEntity;

        } catch (Exception e) {
            // On failure the trace is printed and null is returned, so callers must check for
            // null.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean deSpawnRegistred(Entity ender) {
        try {
            // Only registered entities are removed, from the world and from both lists.
            if (getRegstredNpc().contains(ender)) {
                // The entity leaves the world first, then both lists drop it, keeping them in
                // step.
                ender.remove();
                getRegstredNpc().remove(ender);
                getRegstredUUIDNpc().remove(ender.getUniqueId());
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void removeAllRegistred() {
        // Removes every entity from the world, then clears both lists.
        for (int i = 0; i < getRegstredNpc().size(); i++) {
            // Indexed iteration is used because the list is only cleared after the loop ends.
            getRegstredNpc().get(i).remove();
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
