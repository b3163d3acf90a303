// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.PlayerConnection):
// a player's connection; sendPacket hands the packet to the player's record.
package net.minecraft.server.v1_12_R1;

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
