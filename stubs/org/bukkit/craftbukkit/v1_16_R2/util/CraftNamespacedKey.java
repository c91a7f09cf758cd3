// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.util;

import net.minecraft.server.v1_16_R2.MinecraftKey;

import org.bukkit.NamespacedKey;

public final class CraftNamespacedKey {

    private CraftNamespacedKey() {
    }

    public static NamespacedKey fromMinecraft(MinecraftKey minecraft) {
        return new NamespacedKey(minecraft.getNamespace(), minecraft.getKey());
    }
}
