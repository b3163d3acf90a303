// Stand-in for what every version's title packet (net.minecraft.server.<v>.PacketPlayOutTitle) does: a title or
// subtitle, or (action TIMES) the fade-in, stay and fade-out ticks of the titles; like the real packet it carries the
// ticks only with TIMES. Each version's class extends it with its constructors and actions.
package org.bukkit.craftbukkit.nms;

public class StandInTitlePacket {

    private Enum<?> a;
    private Object b;
    private int c;
    private int d;
    private int e;

    public StandInTitlePacket(Enum<?> action, Object text, int fadeIn, int stay, int fadeOut) {
        this.a = action;
        this.b = text;
        this.c = fadeIn;
        this.d = stay;
        this.e = fadeOut;
    }

    @Override
    public String toString() {
        if (a.name().equals("TIMES")) {
            return "PacketPlayOutTitle{action=" + a + ", times=" + c + "/" + d + "/" + e + "}";
        }
        return "PacketPlayOutTitle{action=" + a + ", text=" + b + "}";
    }
}
