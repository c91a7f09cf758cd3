// Stand-in for the game server: one state per block.
package net.minecraft.server.v1_16_R2;

public class IBlockData {
    private final Block block;

    IBlockData(Block block) { this.block = block; }

    public Block getBlock() { return block; }

    public boolean isAir() { return block == Blocks.AIR || block == Blocks.CAVE_AIR || block == Blocks.VOID_AIR; }

    public Fluid getFluid() { return new Fluid(!block.fluid); }

    public MaterialMapColor d(IBlockAccess world, BlockPosition pos) { return block.color; }
}
