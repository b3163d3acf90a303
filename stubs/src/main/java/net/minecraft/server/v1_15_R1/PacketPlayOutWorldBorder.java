// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.PacketPlayOutWorldBorder):
// a copy of a border's values; the action tells which of them the client applies. Field i holds the warning
// distance.
package net.minecraft.server.v1_15_R1;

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
