// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.EntityPlayer): a connected player.
package net.minecraft.server.v1_16_R3;

import org.bukkit.craftbukkit.entity.StandInPlayer;

public class EntityPlayer extends EntityLiving {

    public PlayerConnection playerConnection;

    public EntityPlayer(World world, StandInPlayer player) {
        super(null, world);
        this.playerConnection = new PlayerConnection(player);
    }
}
