// Stand-in for an entity of the v1_16_R1 server (org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity): the Bukkit view
// of a server entity (getHandle).
package org.bukkit.craftbukkit.v1_16_R1.entity;

import net.minecraft.server.v1_16_R1.Entity;
import net.minecraft.server.v1_16_R1.EntityEnderCrystal;

import org.bukkit.craftbukkit.entity.StandInViewEntity;
import org.bukkit.entity.EntityType;

public class CraftEntity extends StandInViewEntity<Entity> {

    protected CraftEntity(Entity entity, EntityType type) {
        super(entity, type);
    }

    /** The Bukkit view of a server entity, of its kind. */
    public static CraftEntity getEntity(Entity entity) {
        if (entity instanceof EntityEnderCrystal) {
            return new CraftEnderCrystal((EntityEnderCrystal) entity);
        }
        return new CraftEntity(entity, EntityType.UNKNOWN);
    }
}
