// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.util;

import net.minecraft.server.v1_16_R2.ChatComponentText;
import net.minecraft.server.v1_16_R2.IChatBaseComponent;

public final class CraftChatMessage {
    /**
     * Plain text; CraftBukkit also parses legacy colour codes.
     */
    public static IChatBaseComponent fromStringOrNull(String message) { return message == null || message.isEmpty() ? null : new ChatComponentText(message); }
}
