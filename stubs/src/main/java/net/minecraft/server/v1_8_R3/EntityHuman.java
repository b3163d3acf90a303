// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.EntityHuman):
// a player-shaped entity.
package net.minecraft.server.v1_8_R3;

public abstract class EntityHuman extends EntityLiving {

    public EntityHuman(World world) {
        super(world);
    }
}
