// Stand-in for what the server entities of 1.16 (net.minecraft.server.v1_16_R<n>.Entity) share besides
// StandInEntityHandle: their world and kind. Their place is kept in their Bukkit view (StandInViewEntity), which the
// setters write through. Each of those versions' Entity extends it.
package org.bukkit.craftbukkit.nms;

import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.StandInEntity;

public abstract class StandInViewHandle<C extends StandInEntity, W extends StandInServerWorld<?>, T> extends StandInEntityHandle<C> {

    public W world;
    private final T entityType;

    protected StandInViewHandle(T entityType, W world) {
        this.entityType = entityType;
        this.world = world;
    }

    public T getEntityType() {
        return entityType;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        getBukkitEntity().teleport(new Location(world.getWorld(), x, y, z, yaw, pitch));
    }

    public void setPosition(double x, double y, double z) {
        Location at = getBukkitEntity().getLocation();
        setLocation(x, y, z, at.getYaw(), at.getPitch());
    }

    public void setNoGravity(boolean flag) {
        getBukkitEntity().setGravity(!flag);
    }
}
