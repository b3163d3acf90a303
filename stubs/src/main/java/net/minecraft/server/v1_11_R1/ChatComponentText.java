// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.ChatComponentText):
// a plain chat text.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.nms.StandInChatText;

public class ChatComponentText extends StandInChatText implements IChatBaseComponent {

    public ChatComponentText(String text) {
        super(text);
    }
}
