// Stand-in for what every version's world border packet (net.minecraft.server.<v>.PacketPlayOutWorldBorder) does: a
// copy of a border's values; the action tells which of them the client applies. Field i, the warning distance, stays
// declared in each version's class (the plug-in sets it by reflection), which hands it back through warningBlocks().
package org.bukkit.craftbukkit.nms;

public abstract class StandInWorldBorderPacket {

    private Enum<?> a;
    private int b;
    private double c;
    private double d;
    private double e;
    private double f;
    private long g;
    private int h;

    protected StandInWorldBorderPacket(StandInWorldBorder border, Enum<?> action) {
        this.a = action;
        this.b = 29999984;
        this.c = border.getCenterX();
        this.d = border.getCenterZ();
        this.e = border.getNewSize();
        this.f = border.getSize();
        this.g = border.getLerpTime();
        this.h = border.getWarningTime();
    }

    /** The warning distance: the version class's field i. */
    protected abstract int warningBlocks();

    @Override
    public String toString() {
        if (a.name().equals("SET_WARNING_BLOCKS")) {
            return "PacketPlayOutWorldBorder{action=" + a + ", warningBlocks=" + warningBlocks() + "}";
        }
        return "PacketPlayOutWorldBorder{action=" + a + ", center=" + c + " " + d + ", size=" + f + " to " + e + " in " + g
                + " ms, warningBlocks=" + warningBlocks() + ", warningTime=" + h + "}";
    }
}
