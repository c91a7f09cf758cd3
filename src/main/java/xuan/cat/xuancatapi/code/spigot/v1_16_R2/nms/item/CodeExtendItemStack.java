/*
 * Wraps a native server item stack and converts it to and from Bukkit stacks and NBT compounds.
 * getItem returns the held stack as a Bukkit copy. Methods that change the stack edit that copy
 * and then swap in the handle of the edited copy. The native handle behind a craft stack is read
 * by reflection on its private "handle" field, which is looked up once when the class loads. toNBT
 * records the server's data version under "version", and the NBT constructor reads it back to
 * upgrade older data.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.ItemStack;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

import xuan.cat.xuancatapi.api.NMS;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.item.ExtendItemStack;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;

public class CodeExtendItemStack implements ExtendItemStack {
    /**
     * The native stack being wrapped; edits replace it rather than change it in place.
     */
    protected ItemStack item;

    public CodeExtendItemStack(org.bukkit.inventory.ItemStack item) {
        // Cloned before unwrapping, so a craft stack passed in does not share its handle with this
        // wrapper.
        this.item = getHandle(item.clone());
    }

    public CodeExtendItemStack(NBTCompound nbt) {
        this.item = ItemStack.a(((CodeNBTCompound) nbt).getNMSTag());
        // Expects "version" as written by toNBT, and upgrades the stack from that data version.
        convertDataVersion(nbt.getInt("version"));
    }


    @Override
    public org.bukkit.inventory.ItemStack getItem() {
        return item != null ? CraftItemStack.asBukkitCopy(item) : null;
    }

    /**
     * Stays null if the lookup fails, after which every getHandle call throws.
     */
    private static Field craftItemStackHandle;
    static {
        try {
            craftItemStackHandle = CraftItemStack.class.getDeclaredField("handle");
            craftItemStackHandle.setAccessible(true);
        }  catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    /**
     * A stack that is not a craft stack is first copied into one. A craft stack gives back its own
     * handle, which stays shared with it.
     */
    public static ItemStack getHandle(org.bukkit.inventory.ItemStack item) {
        org.bukkit.inventory.ItemStack craftItem;
        if (item instanceof CraftItemStack) {
            craftItem = item;
        } else {
            craftItem = CraftItemStack.asCraftCopy(item);
        }
        try {
            return (ItemStack) craftItemStackHandle.get(craftItem);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Reflection failures are rethrown as NullPointerException carrying the original
            // message.
            throw new NullPointerException(exception.getLocalizedMessage());
        }
    }


    /**
     * [need REMOVE]试图损坏物品
     */
    @Override
    @Deprecated
    public void tryDamage() {
        org.bukkit.inventory.ItemStack item = getItem();
        ItemMeta meta = item.getItemMeta();
        if (meta != null && !meta.isUnbreakable() && meta instanceof Damageable) {
            Damageable damageable = (Damageable) meta;
            // Draws 0–99 and damages when the draw is at most 100/(level+1). Unbreaking 3 gives
            // 25, so 26 of 100 draws hit; with no enchantment every draw hits.
            if ((int) (Math.random() * 100) <= 100 / (meta.getEnchantLevel(Enchantment.DURABILITY) + 1)) {
                // With max durability 59 and damage already 59, the next point gives 60 > 59, so
                // the item becomes air.
                if (damageable.getDamage() + 1 > item.getType().getMaxDurability()) {
                    item.setType(Material.AIR);
                } else {
                    damageable.setDamage(damageable.getDamage() + 1);
                }
                item.setItemMeta(meta);
            }
        }
        // The handle is replaced even when no damage was applied.
        this.item = getHandle(item);
    }

    /**
     * 进行最大兼容的统一数据版本转换
     *
     * @param oldVersion 旧数据版本号
     */
    @Override
    public void convertDataVersion(int oldVersion) {
        item.convertStack(oldVersion);
    }

    /**
     * 转换为复合标签
     *
     * @return 复合标签
     */
    @Override
    public NBTCompound toNBT() {
        CodeNBTCompound nbt = new CodeNBTCompound();
        item.save(nbt.getNMSTag());
        // Tags the data with the running server's data version so a later load can upgrade it.
        nbt.setInt("version", NMS.Server().getDataVersion());
        return nbt;
    }
}
