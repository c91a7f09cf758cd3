// Stand-in for the game server: registries map keys and ids to objects both ways.
package net.minecraft.server.v1_16_R2;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class IRegistry<T> implements Iterable<T> {
    public static final ResourceKey<IRegistry<BiomeBase>> ay = ResourceKey.a(new MinecraftKey("worldgen/biome"));
    public static final IRegistry<SoundEffect> SOUND_EVENT = new RegistryMaterials<>();
    public static final IRegistry<MobEffectList> MOB_EFFECT = new RegistryMaterials<>();
    public static final IRegistry<Block> BLOCK = new RegistryMaterials<>();
    public static final IRegistry<EntityTypes<?>> ENTITY_TYPE = new RegistryMaterials<>();
    public static final IRegistry<Item> ITEM = new RegistryMaterials<>();
    private final Map<Integer, T> byId = new LinkedHashMap<>();
    private final Map<MinecraftKey, T> byKey = new HashMap<>();
    private final Map<T, MinecraftKey> keys = new IdentityHashMap<>();
    private final Map<T, Integer> ids = new IdentityHashMap<>();

    public <V extends T> V a(int id, MinecraftKey key, V value) {
        byId.put(id, value);
        byKey.put(key, value);
        keys.put(value, key);
        ids.put(value, id);
        return value;
    }

    public static <V, T extends V> T a(IRegistry<V> registry, String key, T value) { return registry.a(registry.byId.size(), new MinecraftKey(key), value); }

    public MinecraftKey getKey(T value) { return keys.get(value); }

    /**
     * An unknown key gives null here, and so does an unknown id below; the game's block, item and
     * entity type registries return their default entry instead.
     */
    public T get(MinecraftKey key) { return byKey.get(key); }

    public int a(T value) { return ids.getOrDefault(value, -1); }

    public T fromId(int id) { return byId.get(id); }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }

    // The content classes fill the registries as they load
    static {
        for (String name : new String[] {"Blocks", "Items", "EntityTypes", "SoundEffects", "MobEffects"}) {
            try {
                Class.forName(IRegistry.class.getPackage().getName() + "." + name);
            } catch (ClassNotFoundException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }
}
