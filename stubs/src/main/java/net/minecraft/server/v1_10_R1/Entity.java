// Stand-in for the Minecraft 1.10.2 server internals (net.minecraft.server.v1_10_R1.Entity):
// an entity's server side: its world and position, which its Bukkit view (getBukkitEntity) reads. Its name and
// flags are kept in that view: the setters write through.
package net.minecraft.server.v1_10_R1;

import java.util.UUID;

import org.bukkit.craftbukkit.v1_10_R1.entity.CraftEntity;

public abstract class Entity {

    public World world;
    public double locX;
    public double locY;
    public double locZ;
    public float yaw;
    public float pitch;
    private final UUID uniqueID = UUID.randomUUID();
    private CraftEntity bukkitEntity;

    public Entity(World world) {
        this.world = world;
    }

    public int getId() {
        return getBukkitEntity().getEntityId();
    }

    public UUID getUniqueID() {
        return uniqueID;
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = CraftEntity.getEntity(this);
        }
        return bukkitEntity;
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

    public void setCustomNameVisible(boolean flag) {
        getBukkitEntity().setCustomNameVisible(flag);
    }

    public void setInvisible(boolean flag) {
        getBukkitEntity().setVisible(!flag);
    }

    public void setNoGravity(boolean flag) {
        getBukkitEntity().setGravity(!flag);
    }
}
