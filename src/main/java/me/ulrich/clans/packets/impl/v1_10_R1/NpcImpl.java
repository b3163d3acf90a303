/*
 * Spawns ender crystals as plugin-controlled entities and tracks them in two parallel lists, one
 * of Bukkit entities and one of their UUIDs. The lists let callers check an entity, despawn one,
 * or remove all of them when onDisable runs. Both lists are exposed and can be replaced through
 * getters and setters, so callers share this state directly.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.packets.interfaces.Npc;

import net.minecraft.server.v1_10_R1.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class NpcImpl implements Npc {
    private List<Entity> npcs;
    private List<UUID> npcUuids;

    public NpcImpl() {
        this.npcs = new ArrayList<>();
        this.npcUuids = new ArrayList<>();
    }

    @Override
    public void onDisable() {
        removeAllRegistred();
    }

    @Override
    public boolean hasRegistred(Entity npc) {
        try {
            // Membership uses the list's equals check, and any exception is reported as not
            // registered.
            if (getRegstredNpc().contains(npc)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    public Entity spawnEnderCrystal(Location l, String name) {
        try {
            // Only the world and coordinates are copied, and the crystal is placed at the floored
            // block coordinates with zero yaw and pitch, e.g. x 10.7 becomes 10.
            Location locs = new Location(l.getWorld(), l.getX(), l.getY(), l.getZ());
            EntityEnderCrystal crystal = new EntityEnderCrystal(((CraftWorld) l.getWorld()).getHandle());
            // Hides the bedrock base under the crystal.
            crystal.setShowingBottom(false);
            crystal.setLocation(locs.getBlockX(), locs.getBlockY(), locs.getBlockZ(), 0, 0);
            // The UUID is recorded before the entity joins the world and the Bukkit entity after
            // it; any exception along the way is printed and the method returns null.
            getRegstredUUIDNpc().add(crystal.getUniqueID());
            ((CraftWorld) l.getWorld()).getHandle().addEntity(crystal, CreatureSpawnEvent.SpawnReason.CUSTOM);
            CraftEntity entity = crystal.getBukkitEntity();
            getRegstredNpc().add(entity);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean deSpawnRegistred(Entity npc) {
        try {
            // Only entities in the tracked list are removed, and they leave both lists; exceptions
            // are swallowed.
            if (getRegstredNpc().contains(npc)) {
                npc.remove();
                getRegstredNpc().remove(npc);
                getRegstredUUIDNpc().remove(npc.getUniqueId());
                return true;
            }
        } catch (Exception exception) {
        }
        return false;
    }

    @Override
    public void removeAllRegistred() {
        // Removes each tracked entity from the world, then clears both tracking lists.
        for (int i = 0; i < getRegstredNpc().size(); i++) {
            getRegstredNpc().get(i).remove();
        }
        getRegstredNpc().clear();
        getRegstredUUIDNpc().clear();
    }

    @Override
    public List<Entity> getRegstredNpc() {
        return this.npcs;
    }

    /**
     * Replaces the tracked entity list; the UUID list changes only through setNpcUuids.
     */
    public void setNpcs(List<Entity> npcs) {
        this.npcs = npcs;
    }

    @Override
    public List<UUID> getRegstredUUIDNpc() {
        return this.npcUuids;
    }

    public void setNpcUuids(List<UUID> npcUuids) {
        this.npcUuids = npcUuids;
    }
}
