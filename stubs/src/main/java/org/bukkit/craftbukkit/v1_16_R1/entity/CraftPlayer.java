// Stand-in for a player on the v1_16_R1 server (org.bukkit.craftbukkit.v1_16_R1.entity.CraftPlayer).
package org.bukkit.craftbukkit.v1_16_R1.entity;

import java.util.UUID;

import net.minecraft.server.v1_16_R1.EntityPlayer;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.craftbukkit.v1_16_R1.CraftWorld;

public class CraftPlayer extends StandInPlayer {

    private EntityPlayer handle;

    public CraftPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }

    /** The server's player, in the world the player is in now; its connection hands packets to this player. */
    public EntityPlayer getHandle() {
        if (handle == null) {
            handle = new EntityPlayer(((CraftWorld) getWorld()).getHandle(), this);
        }
        handle.world = ((CraftWorld) getWorld()).getHandle();
        return handle;
    }
}
