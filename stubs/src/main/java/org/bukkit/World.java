// Stand-in for the Bukkit API (org.bukkit.World): the members this plug-in calls on a world.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Bukkit's World declares far more, such as getTime and setStorm.
 */
public interface World {

    String getName();

    UUID getUID();

    List<Player> getPlayers();

    List<Entity> getEntities();

    Location getSpawnLocation();

    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);

    Entity spawnEntity(Location location, EntityType type);

    Collection<Entity> getNearbyEntities(Location location, double x, double y, double z);

    <T> void spawnParticle(Particle particle, Location location, int count, T data);
}
