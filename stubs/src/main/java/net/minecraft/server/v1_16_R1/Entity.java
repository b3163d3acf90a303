// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.Entity). Its state is kept in its
// Bukkit view (getBukkitEntity), which the setters write through.
package net.minecraft.server.v1_16_R1;

import org.bukkit.Location;
import org.bukkit.craftbukkit.nms.StandInEntityHandle;
import org.bukkit.craftbukkit.v1_16_R1.entity.CraftEntity;

public abstract class Entity extends StandInEntityHandle<CraftEntity> {

    public World world;
    private final EntityTypes<?> entityType;

    protected Entity(EntityTypes<?> entityType, World world) {
        this.entityType = entityType;
        this.world = world;
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return CraftEntity.getEntity(this);
    }

    public EntityTypes<?> getEntityType() {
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
