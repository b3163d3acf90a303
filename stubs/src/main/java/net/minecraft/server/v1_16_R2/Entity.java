// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.Entity). Its state is kept in its
// Bukkit view (getBukkitEntity), which the setters write through.
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.nms.StandInViewHandle;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;

public abstract class Entity extends StandInViewHandle<CraftEntity, World, EntityTypes<?>> {

    protected Entity(EntityTypes<?> entityType, World world) {
        super(entityType, world);
    }

    @Override
    protected CraftEntity createBukkitEntity() {
        return CraftEntity.getEntity(this);
    }

    public DataWatcher getDataWatcher() {
        return new DataWatcher(this);
    }
}
