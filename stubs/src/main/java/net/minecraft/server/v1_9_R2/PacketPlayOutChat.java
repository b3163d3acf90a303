// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.PacketPlayOutChat):
// a chat text for the chat window or the action bar.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInChatPacket;

public class PacketPlayOutChat extends StandInChatPacket implements Packet<PacketListenerPlayOut> {

    /** position: 0 chat, 1 system message, 2 action bar. */
    public PacketPlayOutChat(IChatBaseComponent text, byte position) {
        super(text, "position", position);
    }
}
