/*
 * Spawns end crystals as entities the plugin owns and tracks them in two parallel lists, one of
 * Bukkit entities and one of their UUIDs, so they can be recognised and removed later.
 * spawnEnderCrystal adds to both lists. deSpawnRegistred and removeAllRegistred remove crystals
 * from the world and from both lists, and onDisable clears everything. The getters hand out the
 * live lists, and the setters replace them outright.
 */
package me.ulrich.clans.packets.impl3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_14_R1.EntityEnderCrystal;
import net.minecraft.server.v1_14_R1.EntityTypes;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NpcManager implements Npc {
    private List<Entity> registeredNpcs = new ArrayList<>();
    private List<UUID> registeredUuids = new ArrayList<>();

    @Override
    public void onDisable() {
        // Removes every tracked crystal from the world when the plugin shuts down.
        removeAllRegistred();
    }

    @Override
    public boolean hasRegistred(Entity entity) {
        try {
            // Membership is checked with List.contains, so entity equality decides the match. Any
            // exception is reported as not registered.
            if (getRegstredNpc().contains(entity))
                return true;
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public org.bukkit.entity.Entity spawnEnderCrystal(Location location, String name) {
        try {
            EntityTypes<EntityEnderCrystal> types = EntityTypes.END_CRYSTAL;
            // Copies only the world and coordinates. The crystal is then placed at the block
            // coordinates with zero yaw and pitch.
            Location fixedLoc = new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());

            EntityEnderCrystal e = new EntityEnderCrystal(types, ((CraftWorld) location.getWorld()).getHandle());
            e.setShowingBottom(false);
            e.setLocation(fixedLoc.getBlockX(), fixedLoc.getBlockY(), fixedLoc.getBlockZ(), 0, 0);
            // The UUID is recorded before the entity is added to the world, and the Bukkit entity
            // is recorded after.
            getRegstredUUIDNpc().add(e.getUniqueID());
            ((CraftWorld) location.getWorld()).getHandle().addEntity(e, CreatureSpawnEvent.SpawnReason.CUSTOM);

            Entity bukkitEntity = e.getBukkitEntity();
            getRegstredNpc().add(bukkitEntity);
            return bukkitEntity;
        } catch (Exception e) {
            // On any exception the stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean deSpawnRegistred(Entity entity) {
        try {
            // Only tracked entities are removed. Any other entity returns false and stays in the
            // world.
            if (getRegstredNpc().contains(entity)) {
                entity.remove();
                getRegstredNpc().remove(entity);
                getRegstredUUIDNpc().remove(entity.getUniqueId());
                return true;
            }
            return false;
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public void removeAllRegistred() {
        // Removes the entities from the world, then clears both lists.
        for (int i = 0; i < getRegstredNpc().size(); i++)
            getRegstredNpc().get(i).remove();
        getRegstredNpc().clear();
        getRegstredUUIDNpc().clear();
    }

    @Override
    public List<Entity> getRegstredNpc() {
        return registeredNpcs;
    }

    /**
     * Replaces the list itself, not its contents, so later registrations go into the new list.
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
