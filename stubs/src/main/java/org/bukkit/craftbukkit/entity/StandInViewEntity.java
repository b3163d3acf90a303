// Stand-in for what the entities of the 1.16 servers (org.bukkit.craftbukkit.v1_16_R<n>.entity.CraftEntity) share:
// the Bukkit view of a server entity (getHandle), which keeps the entity's place. Each of those versions' CraftEntity
// extends it.
package org.bukkit.craftbukkit.entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.nms.StandInViewHandle;
import org.bukkit.entity.EntityType;

public abstract class StandInViewEntity<H extends StandInViewHandle<?, ?, ?>> extends StandInEntity {

    protected final H entity;

    protected StandInViewEntity(H entity, EntityType type) {
        super(new Location(entity.world.getWorld(), 0, 0, 0), type, entity.getUniqueID());
        this.entity = entity;
    }

    public H getHandle() {
        return entity;
    }
}
