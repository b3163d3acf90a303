// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.PlayerConnection):
// a player's connection; sendPacket hands the packet to the player's record.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.entity.StandInPlayer;

public class PlayerConnection implements PacketListenerPlayOut {

    public final EntityPlayer player;
    private final StandInPlayer client;

    public PlayerConnection(EntityPlayer player, StandInPlayer client) {
        this.player = player;
        this.client = client;
    }

    public void sendPacket(Packet<?> packet) {
        client.record("packet", packet.toString());
    }
}
