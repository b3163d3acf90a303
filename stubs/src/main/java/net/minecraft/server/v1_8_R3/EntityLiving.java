// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.EntityLiving):
// a living entity.
package net.minecraft.server.v1_8_R3;

public abstract class EntityLiving extends Entity {

    public EntityLiving(World world) {
        super(world);
    }
}
