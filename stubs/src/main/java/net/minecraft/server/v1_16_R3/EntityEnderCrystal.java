// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.EntityEnderCrystal).
package net.minecraft.server.v1_16_R3;

/**
 * An end crystal whose bottom flag is written to its Bukkit entity rather than kept in server-side
 * data.
 */
public class EntityEnderCrystal extends Entity {

    public EntityEnderCrystal(EntityTypes<? extends EntityEnderCrystal> entityType, World world) {
        super(entityType, world);
    }

    public void setShowingBottom(boolean flag) {
        getBukkitEntity().setShowingBottom(flag);
    }
}
