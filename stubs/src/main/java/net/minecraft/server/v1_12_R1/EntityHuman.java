// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.EntityHuman):
// a player-shaped entity.
package net.minecraft.server.v1_12_R1;

public abstract class EntityHuman extends EntityLiving {

    public EntityHuman(World world) {
        super(world);
    }
}
