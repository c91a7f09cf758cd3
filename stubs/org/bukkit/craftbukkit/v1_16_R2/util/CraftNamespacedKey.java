// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.util;

import net.minecraft.server.v1_16_R2.MinecraftKey;

import org.bukkit.NamespacedKey;

public final class CraftNamespacedKey {
    public static NamespacedKey fromMinecraft(MinecraftKey key) { return new NamespacedKey(key.getNamespace(), key.getKey()); }
}
