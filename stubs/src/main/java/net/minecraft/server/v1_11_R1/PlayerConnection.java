// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.PlayerConnection):
// a player's connection; sendPacket hands the packet to the player's record.
package net.minecraft.server.v1_11_R1;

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
