// Stand-in for the game server: a world with its chunks and the entities that joined it.
package net.minecraft.server.v1_16_R2;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final ResourceKey<World> dimensionKey;
    private final ChunkProviderServer chunkProvider;
    private final CraftWorld world;
    private final Map<Integer, Entity> entitiesById = new LinkedHashMap<>();
    private final DefinedStructureManager structureManager = new DefinedStructureManager();
    private final VillagePlace villagePlace = new VillagePlace();
    private final DimensionManager dimensionManager = new DimensionManager();
    private final long seed;

    public WorldServer(MinecraftServer server, Convertable.ConversionSession session, String name) {
        this.server = server;
        this.dimensionKey = ResourceKey.a(ResourceKey.a(new MinecraftKey("dimension")), new MinecraftKey(name));
        this.chunkProvider = new ChunkProviderServer(this, session.getWorldFolder());
        this.world = new CraftWorld(this, name);
        // The seed here is the hash code of the world name, while the game server takes it from
        // the world's generator settings.
        this.seed = name.hashCode();
    }

    @Override
    public CraftWorld getWorld() { return world; }

    public MinecraftServer getMinecraftServer() { return server; }

    public ChunkProviderServer getChunkProvider() { return chunkProvider; }

    public ResourceKey<World> getDimensionKey() { return dimensionKey; }

    public DefinedStructureManager n() { return structureManager; }

    public VillagePlace y() { return villagePlace; }

    // The block at a position, from its chunk; air outside the sections
    @Override
    public IBlockData getType(BlockPosition pos) {
        ChunkSection[] sections = chunkProvider.getChunkAt(pos.getX() >> 4, pos.getZ() >> 4, ChunkStatus.FULL, true).getSections();
        int index = pos.getY() >> 4;
        if (index < 0 || index >= sections.length || sections[index] == null)
            return Blocks.AIR.getBlockData();
        return sections[index].getType(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15);
    }

    public DimensionManager getDimensionManager() { return dimensionManager; }

    public long getSeed() { return seed; }

    /**
     * This always gives false here, while the game server reports whether the world uses flat
     * generation.
     */
    public boolean isFlatWorld() { return false; }

    public boolean isDebugWorld() { return false; }

    public Entity getEntity(int id) { return entitiesById.get(id); }

    public boolean addEntity(Entity entity) {
        entity.world = this;
        entity.valid = true;
        entitiesById.put(entity.getId(), entity);
        return true;
    }

    public void entityJoinedWorld(Entity entity) { addEntity(entity); }

    public void removeEntity(Entity entity) {
        entitiesById.remove(entity.getId());
        entity.valid = false;
    }
}
