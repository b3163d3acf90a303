// Stand-in for the Bukkit API (org.bukkit.entity.Entity): the members this plug-in calls on an entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    int getEntityId();

    UUID getUniqueId();

    void remove();

    boolean isDead();

    boolean isValid();

    EntityType getType();

    String getCustomName();

    void setCustomName(String name);

    boolean isCustomNameVisible();

    void setCustomNameVisible(boolean flag);

    void setGravity(boolean gravity);

    void setInvulnerable(boolean flag);
}
