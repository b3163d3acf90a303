// Stand-in for a player on the v1_16_R3 server (org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer).
package org.bukkit.craftbukkit.v1_16_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.entity.StandInViewPlayer;

public class CraftPlayer extends StandInViewPlayer<EntityPlayer, WorldServer> {

    public CraftPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }

    /**
     * Builds its own server player, whereas CraftBukkit's player wraps the server's existing one.
     */
    @Override
    protected EntityPlayer createHandle(WorldServer world) {
        return new EntityPlayer(world, this);
    }
}
