// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.PacketPlayOutTitle):
// a title or subtitle, or the fade-in, stay and fade-out ticks of the titles (TIMES).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInTitlePacket;

public class PacketPlayOutTitle extends StandInTitlePacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        super(action, text, fadeIn, stay, fadeOut);
    }

    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
        this(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
    }

    public enum EnumTitleAction {
        TITLE, SUBTITLE, TIMES, CLEAR, RESET
    }
}
