// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.PacketPlayOutChat):
// a chat text for the chat window or the action bar.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutChat implements Packet<PacketListenerPlayOut> {

    private IChatBaseComponent a;
    /** 0 chat, 1 system message, 2 action bar. */
    private byte b;

    public PacketPlayOutChat(IChatBaseComponent text, byte position) {
        this.a = text;
        this.b = position;
    }

    @Override
    public String toString() {
        return "PacketPlayOutChat{text=" + a + ", position=" + b + "}";
    }
}
