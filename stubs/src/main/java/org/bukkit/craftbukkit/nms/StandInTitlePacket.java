// Stand-in for what every version's title packet (net.minecraft.server.<v>.PacketPlayOutTitle) does: a title or
// subtitle with its fade-in, stay and fade-out ticks. Each version's class extends it with its constructor and actions.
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
        return "PacketPlayOutTitle{action=" + a + ", text=" + b + ", times=" + c + "/" + d + "/" + e + "}";
    }
}
