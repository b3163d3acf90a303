// Stand-in for the Minecraft 1.14.4 server internals (net.minecraft.server.v1_14_R1.PacketPlayOutChat):
// a chat text for the chat window or the action bar.
package net.minecraft.server.v1_14_R1;

import org.bukkit.craftbukkit.nms.StandInChatPacket;

public class PacketPlayOutChat extends StandInChatPacket implements Packet<PacketListenerPlayOut> {

    public PacketPlayOutChat(IChatBaseComponent text, ChatMessageType type) {
        super(text, "type", type);
    }
}
