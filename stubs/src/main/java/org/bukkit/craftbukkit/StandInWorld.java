// Stand-in for a server world: a name, a spawn point, its blocks and the entities in it. Each version's
// org.bukkit.craftbukkit.<v>.CraftWorld, where there is one, extends it.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.block.StandInBlock;
import org.bukkit.craftbukkit.block.StandInCreatureSpawner;
import org.bukkit.craftbukkit.entity.StandInArmorStand;
import org.bukkit.craftbukkit.entity.StandInEnderCrystal;
import org.bukkit.craftbukkit.entity.StandInEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class StandInWorld implements World {

    private final String name;
    private final UUID id;
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<String, StandInBlock> blocks = new HashMap<>();

    public StandInWorld(String name) {
        this.name = name;
        this.id = UUID.nameUUIDFromBytes(("World:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUID() {
        return id;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getWorld() == this) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public List<Entity> getEntities() {
        List<Entity> all = new ArrayList<>(entities);
        all.addAll(getPlayers());
        return all;
    }

    @Override
    public Location getSpawnLocation() {
        return new Location(this, 0.5, 64, 0.5);
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new StandInBlock(this, x, y, z));
    }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    /** The snapshot of a spawner block; a version with its own CraftCreatureSpawner gives that. */
    public CreatureSpawner createSpawnerState(StandInBlock block) {
        return new StandInCreatureSpawner(block);
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        StandInEntity entity;
        if (type == EntityType.ARMOR_STAND) {
            entity = new StandInArmorStand(location);
        } else if (type == EntityType.ENDER_CRYSTAL) {
            entity = new StandInEnderCrystal(location);
        } else {
            entity = new StandInEntity(location, type, UUID.randomUUID());
        }
        addEntity(entity);
        return entity;
    }

    public void addEntity(Entity entity) {
        entities.add(entity);
        Bukkit.getLogger().info("[world " + name + "] spawned " + entity);
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) {
            Bukkit.getLogger().info("[world " + name + "] removed " + entity);
        }
    }

    /** The entities (players too) within the box of half-sizes x, y, z around the location; a new list. */
    @Override
    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> near = new ArrayList<>();
        for (Entity entity : getEntities()) {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                near.add(entity);
            }
        }
        return near;
    }

    /** Every player in this world sees the particles. */
    @Override
    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        for (Player player : getPlayers()) {
            player.spawnParticle(particle, location, count, data);
        }
    }
}
