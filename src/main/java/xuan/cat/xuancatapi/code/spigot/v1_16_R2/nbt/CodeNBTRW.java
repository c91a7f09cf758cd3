/*
 * Reads and writes the NBT data of Bukkit entities and item stacks through their CraftBukkit
 * server handles. Entity data is saved into a fresh compound, edited by the caller, then loaded
 * back with setEntityNBT. The permanent-data methods make the same full round trip but only touch
 * the BukkitValues child. The item methods first turn a plain ItemStack into a CraftItemStack
 * copy, and they pass null or air stacks over.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt;

import net.minecraft.server.v1_16_R2.NBTTagCompound;

import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemStack;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item.CodeExtendItemStack;

/**
 * 遊戲實體的NBT存取範圍
 */
public class CodeNBTRW {
    /**
     * 取得遊戲實體的NBT
     * 
     * @param entity 遊戲實體
     * @return 回傳遊戲實體的NBT
     */
    public static NBTCompound getEntityNBT(Entity entity) {
        // The cast requires a CraftBukkit entity; any other Entity implementation throws
        // ClassCastException.
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) entity).getHandle();
        // The compound is new and filled by save, so the result is a snapshot. Editing it changes
        // nothing on the entity until it is passed to setEntityNBT.
        NBTTagCompound nbt = new NBTTagCompound();
        handle.save(nbt);
        return new CodeNBTCompound(nbt);
    }

    /**
     * 設置遊戲實體的NBT
     * 
     * @param entity 遊戲實體
     * @param nbt    NBT複合類型
     * @return 回傳設定後的遊戲實體，若無法設定於返回原遊戲實體
     */
    public static Entity setEntityNBT(Entity entity, NBTCompound nbt) {
        net.minecraft.server.v1_16_R2.Entity handle = ((CraftEntity) entity).getHandle();
        if (nbt == null)
            return entity;
        // Any exception while loading is swallowed and the original entity is returned. The result
        // therefore looks the same after a failed load as after a null nbt.
        try {
            handle.load(((CodeNBTCompound) nbt).getNMSTag());
            return handle.getBukkitEntity();
        } catch (Exception ex) {
            return entity;
        }
    }

    /**
     * 取得遊戲實體的永久中繼數據
     * 
     * @param entity 遊戲實體
     * @return 回傳永久中繼數據
     */
    public static NBTCompound getEntityPermanentNBT(Entity entity) {
        // getCompound adds an empty BukkitValues child when it is missing, but only to the
        // snapshot, so the entity itself is untouched.
        return getEntityNBT(entity).getCompound("BukkitValues");
    }

    /**
     * 設置遊戲實體的永久中繼數據
     * 
     * @param entity 遊戲實體
     * @param nbt    永久中繼數據複合類型
     * @return 回傳設定後的遊戲實體，若無法設定於返回原遊戲實體
     */
    public static Entity setEntityPermanentNBT(Entity entity, NBTCompound nbt) {
        // The whole entity is saved, its BukkitValues child is replaced, and everything is loaded
        // back. nbt must be a non-null CodeNBTCompound, since setCompound casts it and calls
        // getNMSTag().
        NBTCompound nbtCompound = getEntityNBT(entity);
        nbtCompound.setCompound("BukkitValues", nbt);
        return setEntityNBT(entity, nbtCompound);
    }

    /**
     * 取得物品實體的NBT
     * 
     * @param item 物品實體
     * @return 回傳物品實體的NBT
     */
    public static NBTCompound getItemNBT(ItemStack item) {
        if (item != null && !item.getType().isAir()) {
            // A plain Bukkit stack is swapped for a CraftItemStack copy so a handle can be taken,
            // which means the caller's own object is not the one read.
            if (!(item instanceof CraftItemStack))
                item = CraftItemStack.asCraftCopy(item);
            net.minecraft.server.v1_16_R2.ItemStack handle = CodeExtendItemStack.getHandle(item);
            NBTTagCompound nbt = handle.getTag();
            // An item without a tag gives a new empty compound that is not attached to the item.
            if (nbt != null)
                return new CodeNBTCompound(nbt);
            return new CodeNBTCompound();
        } else
            return new CodeNBTCompound();
    }

    /**
     * 設置物品實體的NBT
     * 
     * @param item 物品實體
     * @param nbt  NBT複合類型
     * @return 回傳設定後的物品實體，若無法設定於返回原物品實體
     */
    public static ItemStack setItemNBT(ItemStack item, NBTCompound nbt) {
        if (item != null && !item.getType().isAir()) {
            if (!(item instanceof CraftItemStack))
                item = CraftItemStack.asCraftCopy(item);
            net.minecraft.server.v1_16_R2.ItemStack handle = CodeExtendItemStack.getHandle(item);
            // A null nbt returns the stack unchanged, which for a plain input is the
            // CraftItemStack copy rather than the caller's object.
            if (nbt == null)
                return item;
            try {
                handle.setTag(((CodeNBTCompound) nbt).getNMSTag());
                // The result is a new Bukkit copy built from the handle, so callers must use the
                // returned stack.
                return CraftItemStack.asBukkitCopy(handle);
            } catch (Exception ex) {
                return item;
            }
        } else
            return item;
    }
}
