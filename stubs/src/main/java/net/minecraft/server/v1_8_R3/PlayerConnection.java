// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.PlayerConnection):
// a player's connection; sendPacket hands the packet to the player's record.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.craftbukkit.nms.StandInPlayerConnection;

public class PlayerConnection extends StandInPlayerConnection implements PacketListenerPlayOut {

    public final EntityPlayer player;

    public PlayerConnection(EntityPlayer player, StandInPlayer client) {
        super(client);
        this.player = player;
    }

    public void sendPacket(Packet<?> packet) {
        send(packet);
    }
}
