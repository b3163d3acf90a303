// Stand-in for an armor stand spawned through the Bukkit API (World.spawnEntity).
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class StandInArmorStand extends StandInEntity implements ArmorStand {

    public StandInArmorStand(Location location) {
        super(location, EntityType.ARMOR_STAND, UUID.randomUUID());
    }
}
