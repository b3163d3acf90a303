// Stand-in for the Minecraft 1.12.2 server internals (net.minecraft.server.v1_12_R1.ChatMessageType):
// where a chat packet shows its text.
package net.minecraft.server.v1_12_R1;

public enum ChatMessageType {
    CHAT((byte) 0), SYSTEM((byte) 1), GAME_INFO((byte) 2);

    private final byte d;

    ChatMessageType(byte id) {
        this.d = id;
    }

    public byte a() {
        return d;
    }

    public static ChatMessageType a(byte id) {
        for (ChatMessageType type : values()) {
            if (type.d == id) {
                return type;
            }
        }
        return CHAT;
    }
}
