// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.EntityArmorStand):
// an armor stand.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInArmorStandHandle;

public class EntityArmorStand extends EntityLiving implements StandInArmorStandHandle {

    public EntityArmorStand(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    /** As on the 1.9 server: true means the stand does not fall. */
    public void setGravity(boolean flag) {
        getBukkitEntity().setGravity(!flag);
    }
}
