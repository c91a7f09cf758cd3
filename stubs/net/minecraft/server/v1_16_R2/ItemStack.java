// Stand-in for the game server: an item stack keeps its item, count and tag.
package net.minecraft.server.v1_16_R2;

public final class ItemStack {
    public static final ItemStack b = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives the stored item even when the count is zero or less, unlike the server, which returns
     * air for an empty stack.
     */
    public Item getItem() { return item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    public NBTTagCompound getTag() { return tag; }

    public void setTag(NBTTagCompound tag) { this.tag = tag; }

    public ItemStack cloneItemStack() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag != null ? tag.clone() : null;
        return copy;
    }

    public NBTTagCompound save(NBTTagCompound nbt) {
        nbt.setString("id", IRegistry.ITEM.getKey(item).toString());
        nbt.setByte("Count", (byte) count);
        if (tag != null)
            nbt.set("tag", tag.clone());
        return nbt;
    }

    public static ItemStack a(NBTTagCompound nbt) {
        Item item = IRegistry.ITEM.get(new MinecraftKey(nbt.getString("id")));
        ItemStack stack = new ItemStack(item != null ? item : Items.AIR, nbt.getByte("Count"));
        if (nbt.hasKeyOfType("tag", 10))
            stack.tag = nbt.getCompound("tag").clone();
        return stack;
    }

    // Data versions are not converted here: the stand-in has one version
    public void convertStack(int version) { }
}
