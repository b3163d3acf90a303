// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.EntityEnderCrystal):
// an ender crystal.
package net.minecraft.server.v1_12_R1;

public class EntityEnderCrystal extends Entity {

    public EntityEnderCrystal(World world) {
        super(world);
    }

    public void setShowingBottom(boolean flag) {
        getBukkitEntity().setShowingBottom(flag);
    }
}
