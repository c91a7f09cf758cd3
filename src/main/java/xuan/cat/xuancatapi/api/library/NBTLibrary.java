/*
 * Declares NBT helpers: creating compounds and lists, parsing a compound from text, and reading or
 * writing the NBT of entities, in normal and permanent forms, and of item stacks.
 */
package xuan.cat.xuancatapi.api.library;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nbt.NBTList;

public interface NBTLibrary {

    public NBTCompound createCompound();

    public <T> NBTList<T> createList();

    /**
     * Malformed text surfaces as Brigadier's checked CommandSyntaxException, which callers must
     * catch or declare.
     */
    public NBTCompound fromString(String nbt) throws CommandSyntaxException;

    public NBTCompound getEntityNBT(Entity entity);

    public Entity setEntityNBT(Entity entity, NBTCompound nbt);

    public NBTCompound getEntityPermanentNBT(Entity entity);

    public Entity setEntityPermanentNBT(Entity entity, NBTCompound nbt);

    public NBTCompound getItemNBT(ItemStack item);

    public ItemStack setItemNBT(ItemStack item, NBTCompound nbt);

}
