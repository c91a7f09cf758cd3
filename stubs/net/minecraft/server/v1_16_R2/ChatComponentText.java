// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class ChatComponentText implements IChatBaseComponent {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    @Override
    public String getString() { return text; }
}
