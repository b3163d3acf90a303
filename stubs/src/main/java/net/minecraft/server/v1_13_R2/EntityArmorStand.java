// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.EntityArmorStand):
// an armor stand.
package net.minecraft.server.v1_13_R2;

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
}
