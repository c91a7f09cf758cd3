package xuan.cat.xuancatapi.api;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.library.NBTLibrary;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nbt.NBTList;
import xuan.cat.xuancatapi.code.Index;

/**
 * NBT 相關的管理函式
 * 
 */
public final class NBT {

    /**
     * Private constructor keeps this a static-only facade; it is never instantiated.
     */
    private NBT() {

    }


    /**
     * 獲取 NBT 函式庫
     * <p>
     * 
     * @return NBTLibrary
     */
    public static NBTLibrary getLibrary() {
        // Every method here resolves the library through Index on each call, so a library swapped
        // in Index is picked up without caching.
        return Index.getNBTLibrary();
    }


    /**
     * 創建一個新的 {@link NBTCompound}，可以用在 NBTTagCompound 的所有場合
     * <p>
     * 
     * @return NBTCompound
     */
    public static NBTCompound createCompound() {
        return Index.getNBTLibrary().createCompound();
    }


    /**
     * 創建一個新的 {@link NBTList}，可以用在 NBTTagList 的所有場合
     * <p>
     * 
     * @param <T> 存放的類型
     * @return NBTList
     */
    public static <T> NBTList<T> createList() {
        return Index.getNBTLibrary().createList();
    }


    /**
     * 將指定的數據創建為 {@link NBTCompound}，可以用在 NBTTagCompound 的所有場合
     * 
     * @param nbt 在 NBT 結構中的字串格式
     * @return NBTCompound
     */
    public static NBTCompound fromString(String nbt) throws CommandSyntaxException {
        // Parse errors surface as the brigadier CommandSyntaxException rather than being caught,
        // so callers must handle malformed text.
        return Index.getNBTLibrary().fromString(nbt);
    }



    /**
     * 獲取實體的 NBT 數據
     * <p>
     * 
     * @param entity 指定的實體
     * @return NBTCompound
     */
    public static NBTCompound getEntityNBT(Entity entity) {
        return Index.getNBTLibrary().getEntityNBT(entity);
    }


    /**
     * 對實體設置指定的 NBT 數據
     * 
     * @param entity 指定的實體
     * @param nbt    NBT 數據
     * @return Entity
     */
    public static Entity setEntityNBT(Entity entity, NBTCompound nbt) {
        // Returns the entity the library hands back, which callers should use instead of assuming
        // the argument was modified in place.
        return Index.getNBTLibrary().setEntityNBT(entity, nbt);
    }


    /**
     * 獲取實體的永久 NBT 數據
     * <p>
     * 
     * @param entity 指定的實體
     * @return NBTCompound
     */
    public static NBTCompound getEntityPermanentNBT(Entity entity) {
        return Index.getNBTLibrary().getEntityPermanentNBT(entity);
    }


    /**
     * 對實體設置指定的永久 NBT 數據
     * 
     * @param entity 指定的實體
     * @param nbt    NBT 數據
     * @return Entity
     */
    public static Entity setEntityPermanentNBT(Entity entity, NBTCompound nbt) {
        // Permanent data is read and written through separate library calls from the plain entity
        // data, so the two pairs must not be mixed.
        return Index.getNBTLibrary().setEntityPermanentNBT(entity, nbt);
    }


    /**
     * 獲取物品的 NBT 數據，向物品設定數據需要使用 {@link #setItemNBT(ItemStack,NBTCompound)} 來保存
     * <p>
     * 
     * @param item 物品
     * @return NBTCompound
     */
    public static NBTCompound getItemNBT(ItemStack item) {
        // Edits to the returned compound are not tied to the item; they only take effect after
        // passing it to setItemNBT.
        return Index.getNBTLibrary().getItemNBT(item);
    }


    /**
     * 設置物品的 NBT 數據
     * <p>

     * @param item 物品
     * @param nbt   NBT 數據
     * @return ItemStack
     */
    public static ItemStack setItemNBT(ItemStack item, NBTCompound nbt) {
        // The returned stack may differ from the argument, so callers should keep the return value
        // rather than the original item.
        return Index.getNBTLibrary().setItemNBT(item, nbt);
    }


}
