// Stand-in for CraftBukkit: materials and game blocks and items by their key names.
package org.bukkit.craftbukkit.v1_16_R2.util;

import java.util.Locale;

import net.minecraft.server.v1_16_R2.Block;
import net.minecraft.server.v1_16_R2.IRegistry;
import net.minecraft.server.v1_16_R2.Item;
import net.minecraft.server.v1_16_R2.MinecraftKey;

import org.bukkit.Material;

public final class CraftMagicNumbers {
    public static final CraftMagicNumbers INSTANCE = new CraftMagicNumbers();

    private CraftMagicNumbers() { }

    public int getDataVersion() { return 2578; }

    private static MinecraftKey key(Material material) { return new MinecraftKey(material.name().toLowerCase(Locale.ROOT)); }

    private static Material material(MinecraftKey key) { return key == null ? null : Material.valueOf(key.getKey().toUpperCase(Locale.ROOT)); }

    public static Block getBlock(Material material) { return IRegistry.BLOCK.get(key(material)); }

    public static Item getItem(Material material) { return IRegistry.ITEM.get(key(material)); }

    public static Material getMaterial(Block block) { return material(IRegistry.BLOCK.getKey(block)); }

    /**
     * An item with no matching Material makes valueOf throw in this stub, whereas CraftBukkit
     * returns AIR.
     */
    public static Material getMaterial(Item item) { return material(IRegistry.ITEM.getKey(item)); }
}
