/*
 * Holds no state: every method passes its arguments unchanged to a static helper in the nbt
 * package and returns that helper's result. The plugin's start-up builds one instance when the
 * server is v1_16_R2 and hands it out through a static getter, so all callers share it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.library.NBTLibrary;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nbt.NBTList;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBT;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTList;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTRW;

/**
 * The NBT library for v1_16_R2: new compounds and lists, SNBT parsing, and entity and item NBT
 * through {@link CodeNBTRW}.
 */
public class NBTLibrary1_16_R2 implements NBTLibrary {

    @Override
    public NBTCompound createCompound() {
        return new CodeNBTCompound();
    }

    @Override
    public <T> NBTList<T> createList() {
        return new CodeNBTList<>();
    }

    @Override
    public NBTCompound fromString(String nbt) throws CommandSyntaxException {
        // Parsing is left to CodeNBT.fromString, and any CommandSyntaxException it throws reaches
        // the caller unchanged, so malformed text shows up as that checked exception.
        return CodeNBT.fromString(nbt);
    }

    @Override
    public NBTCompound getEntityNBT(Entity entity) {
        return CodeNBTRW.getEntityNBT(entity);
    }

    @Override
    public Entity setEntityNBT(Entity entity, NBTCompound nbt) {
        // The caller gets whatever entity CodeNBTRW returns, not the argument it passed in.
        return CodeNBTRW.setEntityNBT(entity, nbt);
    }

    @Override
    public NBTCompound getEntityPermanentNBT(Entity entity) {
        return CodeNBTRW.getEntityPermanentNBT(entity);
    }

    @Override
    public Entity setEntityPermanentNBT(Entity entity, NBTCompound nbt) {
        return CodeNBTRW.setEntityPermanentNBT(entity, nbt);
    }

    @Override
    public NBTCompound getItemNBT(ItemStack item) {
        return CodeNBTRW.getItemNBT(item);
    }

    @Override
    public ItemStack setItemNBT(ItemStack item, NBTCompound nbt) {
        // As with the entity setters, the returned ItemStack is the one CodeNBTRW gives back.
        return CodeNBTRW.setItemNBT(item, nbt);
    }

}
