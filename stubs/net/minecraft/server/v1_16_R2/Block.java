// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class Block {
    public static final RegistryBlockID<IBlockData> REGISTRY_ID = new RegistryBlockID<>();
    final MaterialMapColor color;
    final boolean fluid;
    private final IBlockData blockData = new IBlockData(this);

    public Block(MaterialMapColor color, boolean fluid) {
        this.color = color;
        this.fluid = fluid;
    }

    public IBlockData getBlockData() { return blockData; }

    public Item getItem() {
        Item item = IRegistry.ITEM.get(IRegistry.BLOCK.getKey(this));
        return item != null ? item : Items.AIR;
    }
}
