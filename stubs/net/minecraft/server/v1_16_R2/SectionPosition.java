// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class SectionPosition extends BlockPosition {
    private SectionPosition(int x, int y, int z) { super(x, y, z); }

    public static SectionPosition a(int x, int y, int z) { return new SectionPosition(x, y, z); }

    public static SectionPosition a(ChunkCoordIntPair pos, int y) { return new SectionPosition(pos.x, y, pos.z); }
}
