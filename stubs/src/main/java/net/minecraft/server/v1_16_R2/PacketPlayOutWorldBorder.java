// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.PacketPlayOutWorldBorder): a border
// sent to a client, with the server's field names (i is the warning distance in blocks).
package net.minecraft.server.v1_16_R2;

import org.bukkit.craftbukkit.nms.StandInWorldBorderPacket;

public class PacketPlayOutWorldBorder extends StandInWorldBorderPacket implements Packet<PacketListenerPlayOut> {

    private int i;

    public PacketPlayOutWorldBorder(WorldBorder border, EnumWorldBorderAction action) {
        super(border, action);
        this.i = border.getWarningDistance();
    }

    @Override
    protected int warningBlocks() {
        return i;
    }

    public enum EnumWorldBorderAction {
        SET_SIZE, LERP_SIZE, SET_CENTER, INITIALIZE, SET_WARNING_TIME, SET_WARNING_BLOCKS
    }
}
