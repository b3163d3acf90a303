// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.PacketPlayOutTitle):
// a title or subtitle with its fade-in, stay and fade-out ticks.
package net.minecraft.server.v1_15_R1;

public class PacketPlayOutTitle implements Packet<PacketListenerPlayOut> {

    private EnumTitleAction a;
    private IChatBaseComponent b;
    private int c;
    private int d;
    private int e;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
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

    public enum EnumTitleAction {
        TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
    }
}
