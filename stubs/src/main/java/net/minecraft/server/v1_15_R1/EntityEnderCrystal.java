// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.EntityEnderCrystal):
// an ender crystal.
package net.minecraft.server.v1_15_R1;

public class EntityEnderCrystal extends Entity {

    public EntityEnderCrystal(EntityTypes<? extends EntityEnderCrystal> entityType, World world) {
        super(world);
    }

    public void setShowingBottom(boolean flag) {
        getBukkitEntity().setShowingBottom(flag);
    }
}
