// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.EntityLiving):
// a living entity.
package net.minecraft.server.v1_14_R1;

public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
