// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.EntityLiving).
package net.minecraft.server.v1_16_R3;

public abstract class EntityLiving extends Entity {

    protected EntityLiving(EntityTypes<?> entityType, World world) {
        super(entityType, world);
    }
}
