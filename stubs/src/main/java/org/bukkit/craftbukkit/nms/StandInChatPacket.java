// Stand-in for what every version's chat packet (net.minecraft.server.<v>.PacketPlayOutChat) does: a chat text for
// the chat window or the action bar. Each version's class extends it with its constructor, which tells where the
// text shows (a position byte up to 1.11, a ChatMessageType from 1.12).
package org.bukkit.craftbukkit.nms;

public class StandInChatPacket {

    private Object a;
    private String where;
    private Object b;

    /** where: "position" or "type", as the version calls it; b its value. */
    public StandInChatPacket(Object text, String where, Object b) {
        this.a = text;
        this.where = where;
        this.b = b;
    }

    @Override
    public String toString() {
        return "PacketPlayOutChat{text=" + a + ", " + where + "=" + b + "}";
    }
}
