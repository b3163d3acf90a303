// Stand-in for what the entities of the 1.8 to 1.14 servers (org.bukkit.craftbukkit.<v>.entity.CraftEntity) share: the
// Bukkit view of a server entity (getHandle), at the server entity's place. Each of those versions' CraftEntity
// extends it and tells how a server entity moves to another world (moveToWorld).
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.nms.StandInPlacedHandle;
import org.bukkit.entity.EntityType;

public abstract class StandInPlacedEntity<H extends StandInPlacedHandle<?, ?>> extends StandInEntity {

    protected final H entity;

    protected StandInPlacedEntity(H entity, EntityType type) {
        super(new Location(entity.world.getWorld(), entity.locX, entity.locY, entity.locZ), type, entity.getUniqueID());
        this.entity = entity;
    }

    /** Sets the server entity's world to the server side of a Bukkit world. */
    protected abstract void moveToWorld(World world);

    public H getHandle() {
        return entity;
    }

    @Override
    public Location getLocation() {
        return new Location(entity.world.getWorld(), entity.locX, entity.locY, entity.locZ, entity.yaw, entity.pitch);
    }

    @Override
    public World getWorld() {
        return entity.world.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        moveToWorld(location.getWorld());
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return true;
    }
}
