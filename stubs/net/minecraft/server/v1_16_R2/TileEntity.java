// Stand-in for the game server: a tile entity keeps its id, position and other data as NBT.
package net.minecraft.server.v1_16_R2;

public abstract class TileEntity {
    private NBTTagCompound data = new NBTTagCompound();

    public NBTTagCompound save(NBTTagCompound nbt) {
        for (String key : data.getKeys())
            nbt.set(key, data.get(key).clone());
        return nbt;
    }

    public void load(IBlockData state, NBTTagCompound nbt) { data = nbt.clone(); }

    public BlockPosition getPosition() { return new BlockPosition(data.getInt("x"), data.getInt("y"), data.getInt("z")); }

    /**
     * Never null here; the game server returns null for unknown ids.
     */
    public static TileEntity create(IBlockData state, NBTTagCompound nbt) {
        TileEntity tileEntity = new TileEntity() { };
        tileEntity.load(state, nbt);
        return tileEntity;
    }
}
