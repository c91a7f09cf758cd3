// Stand-in for the game server: a chunk loaded in a world.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.craftbukkit.v1_16_R2.CraftChunk;

public class Chunk implements IChunkAccess {
    public static final ChunkSection a = null;
    public final WorldServer world;
    public org.bukkit.Chunk bukkitChunk;
    public final Map<BlockPosition, TileEntity> tileEntities = new HashMap<>();
    public final List<Entity>[] entitySlices;
    private final ChunkCoordIntPair loc;
    private final ChunkSection[] sections;
    private final Map<HeightMap.Type, HeightMap> heightMap = new EnumMap<>(HeightMap.Type.class);
    private final BiomeStorage biomes;
    private final ChunkStatus status;

    @SuppressWarnings("unchecked")
    public Chunk(WorldServer world, ProtoChunk proto) {
        this.world = world;
        this.loc = proto.getPos();
        this.sections = proto.getSections();
        this.biomes = proto.getBiomeIndex();
        this.status = proto.getChunkStatus();
        this.tileEntities.putAll(proto.x());
        for (HeightMap.Type type : HeightMap.Type.values())
            a(type).a(proto.a(type).a());
        this.entitySlices = new List[16];
        for (int i = 0; i < entitySlices.length; i++)
            entitySlices[i] = new ArrayList<>();
        this.bukkitChunk = new CraftChunk(this);
    }

    public org.bukkit.Chunk getBukkitChunk() { return bukkitChunk; }

    @Override
    public ChunkSection[] getSections() { return sections; }

    @Override
    public BiomeStorage getBiomeIndex() { return biomes; }

    @Override
    public ChunkCoordIntPair getPos() { return loc; }

    @Override
    public ChunkStatus getChunkStatus() { return status; }

    @Override
    public HeightMap a(HeightMap.Type type) { return heightMap.computeIfAbsent(type, t -> new HeightMap(this, t)); }

    public LightEngine e() { return world.getChunkProvider().getLightEngine(); }
}
