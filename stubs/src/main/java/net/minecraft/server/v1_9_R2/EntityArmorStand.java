// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.EntityArmorStand):
// an armor stand.
package net.minecraft.server.v1_9_R2;

public class EntityArmorStand extends EntityLiving {

    public EntityArmorStand(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    public void setSmall(boolean flag) {
        getBukkitEntity().setSmall(flag);
    }

    public void setMarker(boolean flag) {
        getBukkitEntity().setMarker(flag);
    }

    /** As on the server: true means the stand has no base plate. */
    public void setBasePlate(boolean flag) {
        getBukkitEntity().setBasePlate(!flag);
    }

    /** As on the 1.9 server: true means the stand does not fall. */
    public void setGravity(boolean flag) {
        getBukkitEntity().setGravity(!flag);
    }
}
