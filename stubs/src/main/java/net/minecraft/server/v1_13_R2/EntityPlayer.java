// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.EntityPlayer):
// a connected player's server side: its id and connection are the Bukkit player's, and the Bukkit player
// (CraftPlayer.getHandle) keeps it at its place.
package net.minecraft.server.v1_13_R2;

import org.bukkit.craftbukkit.entity.StandInPlayer;

public class EntityPlayer extends EntityHuman {

    public PlayerConnection playerConnection;

    public EntityPlayer(WorldServer world, StandInPlayer player) {
        super(world);
        bindPlayer(player);
        this.playerConnection = new PlayerConnection(this, player);
    }
}
