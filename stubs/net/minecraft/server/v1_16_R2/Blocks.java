// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class Blocks {
    public static final Block AIR = a("air", new Block(MaterialMapColor.NONE, false));
    public static final Block CAVE_AIR = a("cave_air", new Block(MaterialMapColor.NONE, false));
    public static final Block VOID_AIR = a("void_air", new Block(MaterialMapColor.NONE, false));
    public static final Block STONE = a("stone", new Block(MaterialMapColor.STONE, false));
    public static final Block DIRT = a("dirt", new Block(MaterialMapColor.DIRT, false));
    public static final Block WATER = a("water", new Block(MaterialMapColor.WATER, true));

    private static Block a(String key, Block block) { return IRegistry.a(IRegistry.BLOCK, key, block); }
}
