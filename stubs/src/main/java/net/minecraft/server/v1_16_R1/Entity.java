// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.Entity). Its state is kept in its
// Bukkit view (getBukkitEntity), which the setters write through.
package net.minecraft.server.v1_16_R1;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;

public abstract class Entity {

    public World world;
    private final EntityTypes<?> entityType;
    private final UUID uniqueID = UUID.randomUUID();
    private CraftEntity bukkitEntity;

    protected Entity(EntityTypes<?> entityType, World world) {
        this.entityType = entityType;
        this.world = world;
    }

    public EntityTypes<?> getEntityType() {
        return entityType;
    }

    public UUID getUniqueID() {
        return uniqueID;
    }

    public int getId() {
        return getBukkitEntity().getEntityId();
    }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null) {
            bukkitEntity = CraftEntity.getEntity(this);
        }
        return bukkitEntity;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        getBukkitEntity().teleport(new Location(world.getWorld(), x, y, z, yaw, pitch));
    }

    public void setPosition(double x, double y, double z) {
        Location at = getBukkitEntity().getLocation();
        setLocation(x, y, z, at.getYaw(), at.getPitch());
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
