/*
 * Spawns ender crystals into the world and tracks them as plugin-owned entities so they can be
 * checked and removed later. Two parallel lists hold the Bukkit entities and their UUIDs.
 * spawnEnderCrystal adds to both, deSpawnRegistred takes one entity out of the world and both
 * lists, and removeAllRegistred, also run by onDisable, clears everything. The setters swap in
 * caller-supplied lists, which the class then reads and changes directly.
 */
package me.ulrich.clans.packets.nms.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_13_R2.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NmsNpc implements Npc {

    /**
     * Holds the spawned entities; membership checks and removal use entity equality.
     */
    private List<Entity> registeredNpcs;
    /**
     * Holds the UUIDs of the spawned entities, in step with registeredNpcs.
     */
    private List<UUID> registeredUuids;

    public NmsNpc()
    {
        this.registeredNpcs = new ArrayList<>();
        this.registeredUuids = new ArrayList<>();
    }

    @Override
    public void onDisable() {
        this.removeAllRegistred();
    }

    @Override
    public boolean hasRegistred(Entity entity) {
        // Membership is checked in the entity list only; any exception counts as not registered.
        try {
            if (!this.getRegstredNpc().contains(entity))
                return false;
            else return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Entity spawnEnderCrystal(Location location, String name) {

        try {
            // A copy of the location, so the caller's object is not touched.
            Location loc = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
            EntityEnderCrystal npc = new EntityEnderCrystal(((CraftWorld) location.getWorld()).getHandle());

            // Hides the crystal's bedrock base.
            npc.setShowingBottom(false);
            // Block coordinates place the crystal at the block corner: x 10.7 becomes 10, with yaw
            // and pitch 0.
            npc.setLocation(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ(), 0,0);


            // The UUID is recorded before the spawn. An exception from here on is caught below and
            // returns null with the UUID still listed.
            this.getRegstredUUIDNpc().add(npc.getUniqueID());

            ((CraftWorld) location.getWorld()).getHandle().addEntity(npc, CreatureSpawnEvent.SpawnReason.CUSTOM);


            CraftEntity bukkitEntity = npc.getBukkitEntity();
            // The Bukkit wrapper is stored only after the entity has been added to the world.
            this.getRegstredNpc().add(bukkitEntity);

            return bukkitEntity;

        } catch (Exception e){
            e.printStackTrace();
        }

        // Any failure in spawning returns null.
        return null;
    }

    @Override
    public boolean deSpawnRegistred(Entity entity) {
        try {
            // Only registered entities are removed, from the world and from both lists.
            if (this.getRegstredNpc().contains(entity)) {
                // Removed from the world first, then from both lists.
                entity.remove();
                this.getRegstredNpc().remove(entity);
                this.getRegstredUUIDNpc().remove(entity.getUniqueId());
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void removeAllRegistred() {
        // Removes each entity from the world, then clears both lists.
        for (int i = 0; i < this.getRegstredNpc().size(); i++) {
            // remove() acts on the world, not on the list, so indexing stays valid through the
            // loop.
            this.getRegstredNpc().get(i).remove();
        }
        this.getRegstredNpc().clear();
        this.getRegstredUUIDNpc().clear();
    }

    @Override
    public List<Entity> getRegstredNpc() {
        return registeredNpcs;
    }

    /**
     * Replaces the list outright; later spawns and removals change the supplied list.
     */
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
