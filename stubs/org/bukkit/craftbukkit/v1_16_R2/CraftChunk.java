// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2;

import net.minecraft.server.v1_16_R2.Chunk;

import org.bukkit.World;

public class CraftChunk implements org.bukkit.Chunk {
    private final Chunk chunk;

    public CraftChunk(Chunk chunk) { this.chunk = chunk; }

    public Chunk getHandle() { return chunk; }

    @Override
    public World getWorld() { return chunk.world.getWorld(); }

    @Override
    public int getX() { return chunk.getPos().x; }

    @Override
    public int getZ() { return chunk.getPos().z; }
}
