// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.EntityEnderCrystal):
// an ender crystal.
package net.minecraft.server.v1_9_R2;

public class EntityEnderCrystal extends Entity {

    public EntityEnderCrystal(World world) {
        super(world);
    }

    public void setShowingBottom(boolean flag) {
        getBukkitEntity().setShowingBottom(flag);
    }
}
