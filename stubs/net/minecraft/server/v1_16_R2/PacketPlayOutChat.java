// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutChat implements Packet<Object> {
    private IChatBaseComponent a;
    private ChatMessageType b;
    private java.util.UUID c;
    public net.md_5.bungee.api.chat.BaseComponent[] components;

    public PacketPlayOutChat(IChatBaseComponent a, ChatMessageType b, java.util.UUID c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public boolean c() {
        return b == ChatMessageType.SYSTEM || b == ChatMessageType.GAME_INFO;
    }

    public ChatMessageType d() {
        return b;
    }
}
