// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketPlayOutWorldBorder):
// a copy of a border's values; the action tells which of them the client applies. Field i holds the warning
// distance.
package net.minecraft.server.v1_13_R2;

public class PacketPlayOutWorldBorder implements Packet<PacketListenerPlayOut> {

    private EnumWorldBorderAction a;
    private int b;
    private double c;
    private double d;
    private double e;
    private double f;
    private long g;
    private int h;
    private int i;

    public PacketPlayOutWorldBorder(WorldBorder border, EnumWorldBorderAction action) {
        this.a = action;
        this.b = 29999984;
        this.c = border.getCenterX();
        this.d = border.getCenterZ();
        this.e = border.getNewSize();
        this.f = border.getSize();
        this.g = border.getLerpTime();
        this.h = border.getWarningTime();
        this.i = border.getWarningDistance();
    }

    @Override
    public String toString() {
        switch (a) {
            case SET_WARNING_BLOCKS:
                return "PacketPlayOutWorldBorder{action=" + a + ", warningBlocks=" + i + "}";
            default:
                return "PacketPlayOutWorldBorder{action=" + a + ", center=" + c + " " + d + ", size=" + f + " to " + e + " in " + g
                        + " ms, warningBlocks=" + i + ", warningTime=" + h + "}";
        }
    }

    public enum EnumWorldBorderAction {
        SET_SIZE, LERP_SIZE, SET_CENTER, INITIALIZE, SET_WARNING_TIME, SET_WARNING_BLOCKS
    }
}
