// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class ResourceKey<T> {
    private final MinecraftKey registry, location;

    private ResourceKey(MinecraftKey registry, MinecraftKey location) {
        this.registry = registry;
        this.location = location;
    }

    /**
     * Always new here; the game server reuses one shared key per name.
     */
    public static <T> ResourceKey<T> a(ResourceKey<? extends IRegistry<T>> registry, MinecraftKey location) { return new ResourceKey<>(registry.location, location); }

    public static <T> ResourceKey<IRegistry<T>> a(MinecraftKey location) { return new ResourceKey<>(new MinecraftKey("root"), location); }

    public MinecraftKey a() { return location; }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
