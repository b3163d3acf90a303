// Stand-in for an ender crystal of the v1_16_R2 server (org.bukkit.craftbukkit.v1_16_R2.entity.CraftEnderCrystal).
package org.bukkit.craftbukkit.v1_16_R2.entity;

import net.minecraft.server.v1_16_R2.EntityEnderCrystal;

import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EntityType;

public class CraftEnderCrystal extends CraftEntity implements EnderCrystal {

    /**
     * Takes no server argument, unlike CraftBukkit's constructor, which takes server and entity.
     */
    public CraftEnderCrystal(EntityEnderCrystal entity) {
        super(entity, EntityType.ENDER_CRYSTAL);
    }

    @Override
    public EntityEnderCrystal getHandle() {
        return (EntityEnderCrystal) entity;
    }
}
