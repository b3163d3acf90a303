// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.EntityArmorStand):
// an armor stand.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.nms.StandInArmorStandHandle;

public class EntityArmorStand extends EntityLiving implements StandInArmorStandHandle {

    public EntityArmorStand(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
