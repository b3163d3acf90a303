// Stand-in for what every version's player connection (net.minecraft.server.<v>.PlayerConnection) does: a packet sent
// on it is handed to the player's record. Each version's PlayerConnection extends it with its sendPacket.
package org.bukkit.craftbukkit.nms;

import org.bukkit.craftbukkit.entity.StandInPlayer;

public class StandInPlayerConnection {

    private final StandInPlayer client;

    public StandInPlayerConnection(StandInPlayer client) {
        this.client = client;
    }

    /** Hands a packet to the player's record. */
    protected void send(Object packet) {
        client.record("packet", packet.toString());
    }
}
