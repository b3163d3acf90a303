// Stand-in for an entity of the v1_12_R1 server (org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity): the Bukkit view of a
// server entity (getHandle), at the server entity's place.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.EntityEnderCrystal;

import org.bukkit.craftbukkit.entity.StandInPlacedEntity;
import org.bukkit.entity.EntityType;

public class CraftEntity extends StandInPlacedEntity<Entity> {

    protected CraftEntity(Entity entity, EntityType type) {
        super(entity, type);
    }

    /** The Bukkit view of a server entity, of its kind. */
    public static CraftEntity getEntity(Entity entity) {
        if (entity instanceof EntityArmorStand) {
            return new CraftArmorStand((EntityArmorStand) entity);
        }
        if (entity instanceof EntityEnderCrystal) {
            return new CraftEnderCrystal((EntityEnderCrystal) entity);
        }
        return new CraftEntity(entity, EntityType.UNKNOWN);
    }
}
