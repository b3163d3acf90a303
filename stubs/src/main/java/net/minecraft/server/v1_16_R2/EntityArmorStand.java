// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.EntityArmorStand).
package net.minecraft.server.v1_16_R2;

public class EntityArmorStand extends EntityLiving {

    public EntityArmorStand(World world, double x, double y, double z) {
        super(EntityTypes.ARMOR_STAND, world);
        setPosition(x, y, z);
    }

    /**
     * These setters write the Bukkit view, not the server's entity data.
     */
    public void setSmall(boolean flag) {
        getBukkitEntity().setSmall(flag);
    }

    public void setMarker(boolean flag) {
        getBukkitEntity().setMarker(flag);
    }

    public void setBasePlate(boolean flag) {
        getBukkitEntity().setBasePlate(flag);
    }
}
