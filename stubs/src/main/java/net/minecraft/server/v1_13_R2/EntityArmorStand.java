// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.EntityArmorStand):
// an armor stand.
package net.minecraft.server.v1_13_R2;

import org.bukkit.craftbukkit.nms.StandInArmorStandHandle;

public class EntityArmorStand extends EntityLiving implements StandInArmorStandHandle {

    public EntityArmorStand(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
