package xuan.cat.xuancatapi.api.nms.item;

import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;

/**
 * Server-side copy of an item; changes never reach the item it was made from.
 */
public interface ExtendItemStack {

    /**
     * Returns a new copy on each call.
     */
    public ItemStack getItem();

    @Deprecated
    public void tryDamage();

    /**
     * oldVersion is the data version the item's data was written under, as toNBT stores under
     * "version".
     */
    public void convertDataVersion(int oldVersion);

    /**
     * The item as NBT, stamped with the server's data version under "version".
     */
    public NBTCompound toNBT();

}
