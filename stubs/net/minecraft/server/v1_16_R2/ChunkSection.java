// Stand-in for the game server: 16x16x16 block states.
package net.minecraft.server.v1_16_R2;

public class ChunkSection {
    public static final DataPalette<IBlockData> GLOBAL_PALETTE = new DataPalette<IBlockData>() { };
    private final int yPos;
    private short nonEmptyBlockCount;
    private final DataPaletteBlock<IBlockData> blockIds = new DataPaletteBlock<>(GLOBAL_PALETTE, Block.REGISTRY_ID, GameProfileSerializer::c, GameProfileSerializer::a, Blocks.AIR.getBlockData());

    public ChunkSection(int yPos) { this.yPos = yPos; }

    public int getYPosition() { return yPos; }

    public IBlockData getType(int x, int y, int z) { return blockIds.a(x, y, z); }

    /**
     * Only the non-air count is kept here, while the game also counts ticking blocks and fluids.
     */
    public IBlockData setType(int x, int y, int z, IBlockData data) {
        IBlockData old = blockIds.setBlock(x, y, z, data);
        nonEmptyBlockCount += (old.isAir() ? 1 : 0) - (data.isAir() ? 1 : 0);
        return old;
    }

    public boolean c() { return nonEmptyBlockCount == 0; }

    public void recalcBlockCounts() {
        nonEmptyBlockCount = 0;
        for (int i = 0; i < 4096; i++)
            if (!getType(i & 15, i >> 8, i >> 4 & 15).isAir())
                nonEmptyBlockCount++;
    }

    public DataPaletteBlock<IBlockData> getBlocks() { return blockIds; }
}
