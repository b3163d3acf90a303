// Stand-in for an ender crystal spawned through the Bukkit API (World.spawnEntity).
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EntityType;

public class StandInEnderCrystal extends StandInEntity implements EnderCrystal {

    public StandInEnderCrystal(Location location) {
        super(location, EntityType.ENDER_CRYSTAL, UUID.randomUUID());
    }
}
