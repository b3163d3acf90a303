// Stand-in for what the server entities of 1.8 to 1.14 (net.minecraft.server.<v>.Entity) share besides
// StandInEntityHandle: their world and position in public fields, which their Bukkit view (StandInPlacedEntity)
// reads. Each of those versions' Entity extends it.
package org.bukkit.craftbukkit.nms;

import org.bukkit.craftbukkit.entity.StandInEntity;

public abstract class StandInPlacedHandle<C extends StandInEntity, W extends StandInServerWorld<?>> extends StandInEntityHandle<C> {

    public W world;
    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;

    protected StandInPlacedHandle(W world) {
        this.world = world;
    }

    public void setPosition(double x, double y, double z) {
        this.locX = x;
        this.locY = y;
        this.locZ = z;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
