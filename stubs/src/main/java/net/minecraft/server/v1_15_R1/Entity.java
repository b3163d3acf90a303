// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.Entity):
// an entity's server side: its world and position, which its Bukkit view (getBukkitEntity) reads. Its name and
// flags are kept in that view: the setters write through.
package net.minecraft.server.v1_15_R1;

import org.bukkit.craftbukkit.nms.StandInEntityHandle;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftEntity;

public abstract class Entity extends StandInEntityHandle<CraftEntity> {

    public World world;
    private double locX;
    private double locY;
    private double locZ;
    public float yaw;
    public float pitch;

    public Entity(World world) {
        this.world = world;
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return CraftEntity.getEntity(this);
    }

    public DataWatcher getDataWatcher() {
        return new DataWatcher(this);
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

    public double locX() {
        return locX;
    }

    public double locY() {
        return locY;
    }

    public double locZ() {
        return locZ;
    }

    public void setNoGravity(boolean flag) {
        getBukkitEntity().setGravity(!flag);
    }
}
