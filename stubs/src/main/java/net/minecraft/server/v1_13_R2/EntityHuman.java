// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.EntityHuman):
// a player-shaped entity.
package net.minecraft.server.v1_13_R2;

public abstract class EntityHuman extends EntityLiving {

    public EntityHuman(World world) {
        super(world);
    }
}
