// Stand-in for the Minecraft 1.8.8 server internals (net.minecraft.server.v1_8_R3.ChatComponentText):
// a plain chat text.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.nms.StandInChatText;

public class ChatComponentText extends StandInChatText implements IChatBaseComponent {

    public ChatComponentText(String text) {
        super(text);
    }
}
