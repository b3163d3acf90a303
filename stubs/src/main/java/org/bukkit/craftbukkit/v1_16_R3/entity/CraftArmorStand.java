// Stand-in for an armor stand of the v1_16_R3 server (org.bukkit.craftbukkit.v1_16_R3.entity.CraftArmorStand).
package org.bukkit.craftbukkit.v1_16_R3.entity;

import net.minecraft.server.v1_16_R3.EntityArmorStand;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class CraftArmorStand extends CraftEntity implements ArmorStand {

    /**
     * Takes no server argument, unlike CraftBukkit's constructor, which takes server and entity.
     */
    public CraftArmorStand(EntityArmorStand entity) {
        super(entity, EntityType.ARMOR_STAND);
    }

    @Override
    public EntityArmorStand getHandle() {
        return (EntityArmorStand) entity;
    }
}
