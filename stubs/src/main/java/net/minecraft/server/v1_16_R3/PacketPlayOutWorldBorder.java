// Stand-in for the v1_16_R3 server internals (net.minecraft.server.v1_16_R3.PacketPlayOutWorldBorder): a border
// sent to a client, with the server's field names (i is the warning distance in blocks).
package net.minecraft.server.v1_16_R3;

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
        this.c = border.getCenterX();
        this.d = border.getCenterZ();
        this.f = border.getSize();
        this.e = border.getNewSize();
        this.g = border.getLerpTime();
        this.b = 29999984;
        this.i = border.getWarningDistance();
        this.h = border.getWarningTime();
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
