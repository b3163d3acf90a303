// Stand-in for an entity of the v1_12_R1 server (org.bukkit.craftbukkit.v1_12_R1.entity.CraftEntity): the Bukkit view of a
// server entity (getHandle), at the server entity's place.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.EntityEnderCrystal;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.entity.StandInEntity;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.EntityType;

public class CraftEntity extends StandInEntity {

    protected final Entity entity;

    protected CraftEntity(Entity entity, EntityType type) {
        super(new Location(entity.world.getWorld(), entity.locX, entity.locY, entity.locZ), type, entity.getUniqueID());
        this.entity = entity;
    }

    /** The Bukkit view of a server entity, of its kind. */
    public static CraftEntity getEntity(Entity entity) {
        if (entity instanceof EntityArmorStand) {
            return new CraftArmorStand((EntityArmorStand) entity);
        }
        if (entity instanceof EntityEnderCrystal) {
            return new CraftEnderCrystal((EntityEnderCrystal) entity);
        }
        return new CraftEntity(entity, EntityType.UNKNOWN);
    }

    public Entity getHandle() {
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
        entity.world = ((CraftWorld) location.getWorld()).getHandle();
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return true;
    }
}
