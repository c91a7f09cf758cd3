/*
 * Wraps a loaded native chunk and reads or changes the per-height entity lists it keeps. An entity
 * is filed into a slice by block height divided by 16. The slice number is stored on the entity so
 * that removal finds the same list. Cache views are built from the chunk's Bukkit chunk,
 * optionally limited to given height map types.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import java.util.Iterator;

import net.minecraft.server.v1_16_R2.Chunk;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.craftbukkit.v1_16_R2.CraftChunk;
import org.bukkit.entity.Entity;

import xuan.cat.xuancatapi.api.nms.world.ExtendChunk;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkCache;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendEntity;

public class CodeExtendChunk extends CodeExtendChunkAbstract implements ExtendChunk {
    /**
     * The native chunk, fixed at construction and used by every method.
     */
    private final Chunk chunk;


    public CodeExtendChunk(org.bukkit.Chunk chunk) {
        this.chunk = getHandle(chunk);
    }

    /**
     * Requires a CraftChunk; the cast fails for any other chunk type.
     */
    public static net.minecraft.server.v1_16_R2.Chunk getHandle(org.bukkit.Chunk chunk) {
        return ((CraftChunk) chunk).getHandle();
    }

    @Override
    public net.minecraft.server.v1_16_R2.Chunk getChunkAccess() {
        return chunk;
    }

    @Override
    public WorldServer getWorldServer() {
        return chunk.world;
    }

    @Override
    public ExtendChunkCache toCache() {
        return new CodeExtendChunkCache(chunk.bukkitChunk);
    }

    @Override
    public ExtendChunkCache toCache(ExtendChunkAbstract.HeightMapType[] heightMapTypes) {
        return new CodeExtendChunkCache(chunk.bukkitChunk, heightMapTypes);
    }

    @Override
    public Entity[] getEntities() {
        // Two passes: the first counts entries across the 16 slices to size the array, the second
        // fills it.
        int count = 0;
        int index = 0;
        for (int i = 0; i < 16; ++i) {
            count += chunk.entitySlices[i].size();
        }
        // Sized by the raw count, so any skipped null entries leave null slots at the end.
        Entity[] entities = new Entity[count];
        for (int i = 0; i < 16; ++i) {
            Iterator<net.minecraft.server.v1_16_R2.Entity> entityIterator = chunk.entitySlices[i].iterator();
            while (entityIterator.hasNext()) {
                net.minecraft.server.v1_16_R2.Entity entity = entityIterator.next();
                if (entity != null) {
                    // Each native entity is returned as its Bukkit entity.
                    entities[index++] = entity.getBukkitEntity();
                }
            }
        }
        return entities;
    }
    @Override
    public void addEntity(Entity entity) {
        net.minecraft.server.v1_16_R2.Entity nmsEntity = CodeExtendEntity.getHandle(entity);
        // Slice is block height divided by 16: y=70 gives slice 4; heights below 0 clamp to slice
        // 0 and heights at or above 256 to the last slice.
        int pointer = (int)nmsEntity.locY() >> 4;
        if (pointer < 0) {
            pointer = 0;
        }
        if (pointer >= chunk.entitySlices.length) {
            pointer = chunk.entitySlices.length - 1;
        }
        // Recording the slice lets removeEntity reach this list even after the entity changes
        // height.
        nmsEntity.chunkY = pointer;
        chunk.entitySlices[pointer].add(nmsEntity);
    }
    @Override
    public void removeEntity(Entity entity) {
        net.minecraft.server.v1_16_R2.Entity nmsEntity = CodeExtendEntity.getHandle(entity);
        // Uses the slice the entity was added to, kept in its chunkY, as it may have moved since.
        int pointer = nmsEntity.chunkY;
        // Uses the same clamping as addEntity, so any stored value still names an existing slice.
        if (pointer < 0) {
            pointer = 0;
        }
        if (pointer >= chunk.entitySlices.length) {
            pointer = chunk.entitySlices.length - 1;
        }
        chunk.entitySlices[pointer].remove(nmsEntity);
    }
}
