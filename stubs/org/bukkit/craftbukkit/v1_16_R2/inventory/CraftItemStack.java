// Stand-in for CraftBukkit: a Bukkit item backed by a game item stack.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import net.minecraft.server.v1_16_R2.Items;
import net.minecraft.server.v1_16_R2.NBTTagCompound;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftMagicNumbers;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemStack extends ItemStack {
    private net.minecraft.server.v1_16_R2.ItemStack handle;

    private CraftItemStack(net.minecraft.server.v1_16_R2.ItemStack handle) { this.handle = handle; }

    public static net.minecraft.server.v1_16_R2.ItemStack asNMSCopy(ItemStack original) {
        if (original instanceof CraftItemStack)
            return ((CraftItemStack) original).handle.cloneItemStack();
        net.minecraft.server.v1_16_R2.Item item = CraftMagicNumbers.getItem(original.getType());
        net.minecraft.server.v1_16_R2.ItemStack stack = new net.minecraft.server.v1_16_R2.ItemStack(item != null ? item : Items.AIR, original.getAmount());
        ItemMeta meta = original.getItemMeta();
        stack.setTag(meta instanceof CraftMetaItem && ((CraftMetaItem) meta).tag.e() > 0 ? ((CraftMetaItem) meta).tag.clone() : null);
        return stack;
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_16_R2.ItemStack original) {
        ItemStack stack = new ItemStack(CraftMagicNumbers.getMaterial(original.getItem()), original.getCount());
        if (original.getTag() != null)
            stack.setItemMeta(getItemMeta(original));
        return stack;
    }

    public static CraftItemStack asCraftCopy(ItemStack original) { return new CraftItemStack(asNMSCopy(original)); }

    public static ItemMeta getItemMeta(net.minecraft.server.v1_16_R2.ItemStack item) {
        ItemMeta meta = CraftItemFactory.instance().getItemMeta(CraftMagicNumbers.getMaterial(item.getItem()));
        if (meta != null && item.getTag() != null)
            ((CraftMetaItem) meta).tag = item.getTag().clone();
        return meta;
    }

    @Override
    public Material getType() { return CraftMagicNumbers.getMaterial(handle.getItem()); }

    @Override
    public void setType(Material type) {
        NBTTagCompound tag = handle.getTag();
        handle = new net.minecraft.server.v1_16_R2.ItemStack(CraftMagicNumbers.getItem(type), handle.getCount());
        handle.setTag(tag);
    }

    @Override
    public int getAmount() { return handle.getCount(); }

    @Override
    public void setAmount(int amount) { handle.setCount(amount); }

    @Override
    public ItemMeta getItemMeta() { return getItemMeta(handle); }

    @Override
    public boolean setItemMeta(ItemMeta meta) {
        handle.setTag(meta instanceof CraftMetaItem && ((CraftMetaItem) meta).tag.e() > 0 ? ((CraftMetaItem) meta).tag.clone() : null);
        // This is always true here, while CraftBukkit returns false when the meta does not fit the
        // item's type.
        return true;
    }

    @Override
    public CraftItemStack clone() { return new CraftItemStack(handle.cloneItemStack()); }
}
