/*
 * Spawns end crystals as NPCs in 1.16 R1 worlds and keeps a registry of them as two parallel
 * lists, one of Bukkit entities and one of UUIDs. spawnEnderCrystal adds to both lists.
 * deSpawnRegistred and removeAllRegistred remove entities from the world and from both lists, and
 * onDisable runs removeAllRegistred. Every method except the constructor and setters reaches the
 * lists through the getters.
 */
package me.ulrich.clans.packets.impl5;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_16_R1.EntityEnderCrystal;
import net.minecraft.server.v1_16_R1.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NpcManager implements Npc {

    private List<Entity> registeredNpcs;
    private List<UUID> registeredUuids;

    public NpcManager() {
        registeredNpcs = new ArrayList<>();
        registeredUuids = new ArrayList<>();
    }

    @Override
    public void onDisable() {
        removeAllRegistred();
    }

    /**
     * False when the entity is not in the list or the check throws.
     */
    @Override
    public boolean hasRegistred(Entity entity) {
        try {
            if(!getRegstredNpc().contains(entity))
                return false;
        } catch (Exception ignored) {
            return false;
        }
        return true;
    }

    /**
     * Coordinates are cut to block coordinates, as getBlockX floors: x 10.7 becomes 10 and -0.5
     * becomes -1. Any exception is printed and null is returned.
     */
    @Override
    public Entity spawnEnderCrystal(Location location, String name) {
        try {
            EntityTypes<EntityEnderCrystal> entityType = EntityTypes.END_CRYSTAL;

            Location l = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
            EntityEnderCrystal npc = new EntityEnderCrystal(entityType, ((CraftWorld)location.getWorld()).getHandle());
            // The crystal is spawned without its bedrock base.
            npc.setShowingBottom(false);

            npc.setLocation(l.getBlockX(), l.getBlockY(), l.getBlockZ(), 0.0F, 0.0F);

            getRegstredUUIDNpc().add(npc.getUniqueID());

            ((CraftWorld)location.getWorld()).getHandle().addEntity(npc, CreatureSpawnEvent.SpawnReason.CUSTOM);
            CraftEntity bukkitEntity = npc.getBukkitEntity();
            getRegstredNpc().add(bukkitEntity);
            return bukkitEntity;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * False when the entity is unregistered or a step throws.
     */
    @Override
    public boolean deSpawnRegistred(Entity entity) {
        try {
            // Only registered entities are removed, from the world and from both lists.
            if(getRegstredNpc().contains(entity)) {
                entity.remove();
                getRegstredNpc().remove(entity);
                getRegstredUUIDNpc().remove(entity.getUniqueId());
                return true;
            }

        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    public void removeAllRegistred(){
        // Removes the entities from the world, then clears both lists.
        for (int i = 0; i < getRegstredNpc().size(); i++) {
            getRegstredNpc().get(i).remove();
        }
        getRegstredNpc().clear();
        getRegstredUUIDNpc().clear();
    }

    /**
     * Hands out the live list, as getRegstredUUIDNpc does, so callers' changes alter the registry.
     * The setters swap in whole new lists.
     */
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
