// Stand-in for the Minecraft 1.11.2 server internals (net.minecraft.server.v1_11_R1.ChatComponentText):
// a plain chat text.
package net.minecraft.server.v1_11_R1;

public class ChatComponentText implements IChatBaseComponent {

    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
