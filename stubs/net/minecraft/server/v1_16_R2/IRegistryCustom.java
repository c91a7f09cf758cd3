// Stand-in for the game server: the biome registry.
package net.minecraft.server.v1_16_R2;

import java.util.HashMap;
import java.util.Map;

public abstract class IRegistryCustom {
    private final Map<ResourceKey<?>, IRegistryWritable<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E> IRegistryWritable<E> b(ResourceKey<? extends IRegistry<E>> key) { return (IRegistryWritable<E>) registries.get(key); }

    public static class Dimension extends IRegistryCustom {
        /**
         * Only these two biomes are registered; the game's dimension registries hold every
         * built-in biome and several other registries.
         */
        public Dimension() {
            RegistryMaterials<BiomeBase> biomes = new RegistryMaterials<>();
            IRegistry.a(biomes, "plains", new BiomeBase());
            IRegistry.a(biomes, "the_void", new BiomeBase());
            super.registries.put(IRegistry.ay, biomes);
        }
    }
}
