// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.EntityLiving):
// a living entity.
package net.minecraft.server.v1_13_R2;

public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
