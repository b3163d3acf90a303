// Stand-in for what the players of the 1.16 servers (org.bukkit.craftbukkit.v1_16_R<n>.entity.CraftPlayer) share:
// getHandle() is the player's server side, made once by the version (createHandle), in the world the player is in now.
// Each of those versions' CraftPlayer extends it.
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.nms.StandInServerWorld;
import org.bukkit.craftbukkit.nms.StandInViewHandle;

public abstract class StandInViewPlayer<H extends StandInViewHandle<?, ? super S, ?>, S extends StandInServerWorld<?>>
        extends StandInPlayer {

    private H handle;

    protected StandInViewPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }

    /** The version's server player (EntityPlayer) in a server world. */
    protected abstract H createHandle(S world);

    /** The server's player, in the world the player is in now; its connection hands packets to this player. */
    public H getHandle() {
        if (handle == null) {
            handle = createHandle(StandInPlacedEntity.serverWorld(getWorld()));
        }
        handle.world = StandInPlacedEntity.serverWorld(getWorld());
        return handle;
    }
}
