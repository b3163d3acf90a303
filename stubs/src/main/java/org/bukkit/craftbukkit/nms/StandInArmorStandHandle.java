// Stand-in for what the server armor stands of 1.9 to 1.15 (net.minecraft.server.<v>.EntityArmorStand) share: their
// setters write through to their Bukkit view. Each of those versions' EntityArmorStand implements it (it extends its
// version's EntityLiving).
package org.bukkit.craftbukkit.nms;

import org.bukkit.craftbukkit.entity.StandInEntity;

public interface StandInArmorStandHandle {

    StandInEntity getBukkitEntity();

    default void setSmall(boolean flag) {
        getBukkitEntity().setSmall(flag);
    }

    default void setMarker(boolean flag) {
        getBukkitEntity().setMarker(flag);
    }

    /** As on the server: true means the stand has no base plate. */
    default void setBasePlate(boolean flag) {
        getBukkitEntity().setBasePlate(!flag);
    }
}
