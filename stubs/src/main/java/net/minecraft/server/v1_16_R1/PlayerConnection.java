// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.PlayerConnection): the player's
// connection; each packet sent is noted by the player.
package net.minecraft.server.v1_16_R1;

import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.craftbukkit.nms.StandInPlayerConnection;

public class PlayerConnection extends StandInPlayerConnection {

    public PlayerConnection(StandInPlayer player) {
        super(player);
    }

    public void sendPacket(Packet<?> packet) {
        send(packet);
    }
}
