// Stand-in for an armor stand of the v1_12_R1 server (org.bukkit.craftbukkit.v1_12_R1.entity.CraftArmorStand).
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.EntityArmorStand;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class CraftArmorStand extends CraftEntity implements ArmorStand {

    /**
     * Unlike CraftBukkit's, this constructor takes no CraftServer.
     */
    public CraftArmorStand(EntityArmorStand entity) {
        super(entity, EntityType.ARMOR_STAND);
    }

    @Override
    public EntityArmorStand getHandle() {
        return (EntityArmorStand) entity;
    }
}
