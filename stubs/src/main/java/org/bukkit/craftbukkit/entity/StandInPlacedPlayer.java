// Stand-in for what the players of the 1.8 to 1.14 servers (org.bukkit.craftbukkit.<v>.entity.CraftPlayer) share:
// getHandle() is the player's server side, made once by the version (createHandle) and kept at the player's place.
// Each of those versions' CraftPlayer extends it.
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.nms.StandInPlacedHandle;
import org.bukkit.craftbukkit.nms.StandInServerWorld;

public abstract class StandInPlacedPlayer<H extends StandInPlacedHandle<?, ? super S>, S extends StandInServerWorld<?>>
        extends StandInPlayer {

    private H entity;

    protected StandInPlacedPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }

    /** The version's server player (EntityPlayer) in a server world. */
    protected abstract H createHandle(S world);

    public H getHandle() {
        Location location = getLocation();
        S world = StandInPlacedEntity.serverWorld(location.getWorld());
        if (entity == null) {
            entity = createHandle(world);
        }
        entity.world = world;
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return entity;
    }
}
