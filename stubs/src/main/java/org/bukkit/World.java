// Stand-in for the Bukkit API (org.bukkit.World): the members this plug-in calls on a world.
package org.bukkit;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public interface World {

    String getName();

    UUID getUID();

    List<Player> getPlayers();

    List<Entity> getEntities();

    Location getSpawnLocation();
}
