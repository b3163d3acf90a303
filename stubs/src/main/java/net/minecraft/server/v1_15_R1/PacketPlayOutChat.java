// Stand-in for the Minecraft 1.15.2 server internals (net.minecraft.server.v1_15_R1.PacketPlayOutChat):
// a chat text for the chat window or the action bar.
package net.minecraft.server.v1_15_R1;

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
