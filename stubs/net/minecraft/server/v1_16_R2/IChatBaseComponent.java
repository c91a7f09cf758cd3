// Stand-in for the game server: chat text, kept as JSON text in NBT.
package net.minecraft.server.v1_16_R2;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.chat.ComponentSerializer;

public interface IChatBaseComponent {
    String getString();

    class ChatSerializer {
        /**
         * Styling is dropped, unlike the game, which keeps it in the JSON.
         */
        public static String a(IChatBaseComponent component) { return ComponentSerializer.toString(new TextComponent(component.getString())); }

        public static IChatBaseComponent a(String json) { return new ChatComponentText(BaseComponent.toPlainText(ComponentSerializer.parse(json))); }
    }
}
