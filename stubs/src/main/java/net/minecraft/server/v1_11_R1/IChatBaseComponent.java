// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.IChatBaseComponent):
// a chat text, and its JSON reader.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.nms.StandInChatText;

public interface IChatBaseComponent {

    String getText();

    class ChatSerializer {

        /** Reads a JSON chat text: a string, or an object with "text" and optional "extra" parts. */
        public static IChatBaseComponent a(String json) {
            return new ChatComponentText(StandInChatText.fromJson(json));
        }
    }
}
