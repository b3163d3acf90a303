// Stand-in for a player on the v1_10_R1 server (org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer). getHandle() is its server
// side, kept at the player's place, whose playerConnection hands packets to the player's record.
package org.bukkit.craftbukkit.v1_10_R1.entity;

import java.util.UUID;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.entity.StandInPlacedPlayer;

public class CraftPlayer extends StandInPlacedPlayer<EntityPlayer, WorldServer> {

    public CraftPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }

    @Override
    protected EntityPlayer createHandle(WorldServer world) {
        return new EntityPlayer(world, this);
    }
}
