// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class ChunkCoordIntPair {
    public final int x, z;

    public ChunkCoordIntPair(int x, int z) {
        this.x = x;
        this.z = z;
    }

    public long pair() { return pair(x, z); }

    public static long pair(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }
}
