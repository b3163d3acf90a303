// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.EntityLiving).
package net.minecraft.server.v1_16_R2;

public abstract class EntityLiving extends Entity {

    protected EntityLiving(EntityTypes<?> entityType, World world) {
        super(entityType, world);
    }
}
