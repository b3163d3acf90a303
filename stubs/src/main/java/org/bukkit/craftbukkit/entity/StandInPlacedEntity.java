// Stand-in for what the entities of the 1.8 to 1.14 servers (org.bukkit.craftbukkit.<v>.entity.CraftEntity) share: the
// Bukkit view of a server entity (getHandle), at the server entity's place. Each of those versions' CraftEntity
// extends it.
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.StandInHandleWorld;
import org.bukkit.craftbukkit.nms.StandInPlacedHandle;
import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.entity.EntityType;

public abstract class StandInPlacedEntity<H extends StandInPlacedHandle<?, ?>> extends StandInEntity {

    protected final H entity;

    protected StandInPlacedEntity(H entity, EntityType type) {
        super(new Location(entity.world.getWorld(), entity.locX, entity.locY, entity.locZ), type, entity.getUniqueID());
        this.entity = entity;
    }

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
        StandInPlacedHandle<?, ?> handle = entity;
        place(handle, location.getWorld());
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return true;
    }

    /** The server side (CraftWorld.getHandle) of a Bukkit world. */
    @SuppressWarnings("unchecked")
    static <S> S serverWorld(World world) {
        return ((StandInHandleWorld<S>) world).getHandle();
    }

    private static <S extends StandInServerWorld<?>> void place(StandInPlacedHandle<?, S> entity, World world) {
        entity.world = serverWorld(world);
    }
}
