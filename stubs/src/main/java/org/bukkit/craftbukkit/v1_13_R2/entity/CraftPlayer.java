// Stand-in for a player on the v1_13_R2 server (org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer). getHandle() is its server
// side, kept at the player's place, whose playerConnection hands packets to the player's record.
package org.bukkit.craftbukkit.v1_13_R2.entity;

import java.util.UUID;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_13_R2.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;

public class CraftPlayer extends StandInPlayer {

    private EntityPlayer entity;

    public CraftPlayer(StandInServer server, String name, UUID id) {
        super(server, name, id);
    }

    public EntityPlayer getHandle() {
        Location location = getLocation();
        WorldServer world = ((CraftWorld) location.getWorld()).getHandle();
        if (entity == null) {
            entity = new EntityPlayer(world, this);
        }
        entity.world = world;
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        return entity;
    }
}
