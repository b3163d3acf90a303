// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.EntityLiving):
// a living entity.
package net.minecraft.server.v1_9_R2;

public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
