// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.EntityLiving):
// a living entity.
package net.minecraft.server.v1_15_R1;

public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
