// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.PacketPlayOutChat):
// a chat text for the chat window or the action bar.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInChatPacket;

public class PacketPlayOutChat extends StandInChatPacket implements Packet<PacketListenerPlayOut> {

    /** position: 0 chat, 1 system message, 2 action bar. */
    public PacketPlayOutChat(IChatBaseComponent text, byte position) {
        super(text, "position", position);
    }
}
