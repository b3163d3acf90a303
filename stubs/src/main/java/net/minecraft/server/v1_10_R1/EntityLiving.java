// Stand-in for the Minecraft 1.10.2 server internals (net.minecraft.server.v1_10_R1.EntityLiving):
// a living entity.
package net.minecraft.server.v1_10_R1;

public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
