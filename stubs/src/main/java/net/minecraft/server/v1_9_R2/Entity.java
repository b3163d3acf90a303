// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.Entity):
// an entity's server side: its world and position, which its Bukkit view (getBukkitEntity) reads. Its name and
// flags are kept in that view: the setters write through.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInEntityHandle;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftEntity;

public abstract class Entity extends StandInEntityHandle<CraftEntity> {

    public World world;
    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;

    public Entity(World world) {
        this.world = world;
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return CraftEntity.getEntity(this);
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

    public void setCustomName(String name) {
        getBukkitEntity().setCustomName(name);
    }
}
