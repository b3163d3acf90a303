// Stand-in for the v1_16_R1 server internals (net.minecraft.server.v1_16_R1.PlayerConnection): the player's
// connection; each packet sent is noted by the player.
package net.minecraft.server.v1_16_R1;

import org.bukkit.craftbukkit.entity.StandInPlayer;

public class PlayerConnection {

    private final StandInPlayer player;

    public PlayerConnection(StandInPlayer player) {
        this.player = player;
    }

    public void sendPacket(Packet<?> packet) {
        player.record("packet", packet.toString());
    }
}
