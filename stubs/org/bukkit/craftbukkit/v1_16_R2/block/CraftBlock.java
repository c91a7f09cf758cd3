// Stand-in for CraftBukkit: biomes by their key names.
package org.bukkit.craftbukkit.v1_16_R2.block;

import java.util.Locale;

import net.minecraft.server.v1_16_R2.BiomeBase;
import net.minecraft.server.v1_16_R2.IRegistry;
import net.minecraft.server.v1_16_R2.MinecraftKey;

import org.bukkit.block.Biome;

public class CraftBlock {
    public static Biome biomeBaseToBiome(IRegistry<BiomeBase> registry, BiomeBase base) { return Biome.valueOf(registry.getKey(base).getKey().toUpperCase(Locale.ROOT)); }

    public static BiomeBase biomeToBiomeBase(IRegistry<BiomeBase> registry, Biome biome) { return registry.get(new MinecraftKey(biome.name().toLowerCase(Locale.ROOT))); }
}
