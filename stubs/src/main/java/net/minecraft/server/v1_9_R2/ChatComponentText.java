// Stand-in for the Minecraft 1.9.4 server internals (net.minecraft.server.v1_9_R2.ChatComponentText):
// a plain chat text.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.nms.StandInChatText;

public class ChatComponentText extends StandInChatText implements IChatBaseComponent {

    public ChatComponentText(String text) {
        super(text);
    }
}
