// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class HeightMap {
    private final long[] data = new long[256];

    public HeightMap(IChunkAccess chunk, Type type) { }

    public long[] a() { return data; }

    public void a(long[] data) { System.arraycopy(data, 0, this.data, 0, Math.min(data.length, this.data.length)); }

    public enum Type {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
    }
}
