// Stand-in for the Minecraft 1.13.2 server internals (net.minecraft.server.v1_13_R2.PacketPlayOutChat):
// a chat text for the chat window or the action bar.
package net.minecraft.server.v1_13_R2;

public class PacketPlayOutChat implements Packet<PacketListenerPlayOut> {

    private IChatBaseComponent a;
    private ChatMessageType b;

    public PacketPlayOutChat(IChatBaseComponent text, ChatMessageType type) {
        this.a = text;
        this.b = type;
    }

    @Override
    public String toString() {
        return "PacketPlayOutChat{text=" + a + ", type=" + b + "}";
    }
}
