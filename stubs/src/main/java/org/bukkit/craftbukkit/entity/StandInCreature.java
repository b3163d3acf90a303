// Stand-in for a mob spawned through the Bukkit API (org.bukkit.craftbukkit.<v>.entity.CraftCreature): it
// keeps the entity it targets.
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class StandInCreature extends StandInEntity implements Creature {

    private LivingEntity target;

    public StandInCreature(Location location, EntityType type) {
        super(location, type, UUID.randomUUID());
    }

    @Override
    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    public LivingEntity getTarget() {
        return target;
    }
}
