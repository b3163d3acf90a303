// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.EntityHuman):
// a player-shaped entity.
package net.minecraft.server.v1_9_R2;

public abstract class EntityHuman extends EntityLiving {

    public EntityHuman(World world) {
        super(world);
    }
}
