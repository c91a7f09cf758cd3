/*
 * Equality, hashing and text all delegate to the wrapped tag, so two wrappers over equal tags
 * compare equal. Values appended through add land directly in the NMS list.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt;

import net.minecraft.server.v1_16_R2.NBTTagList;

import xuan.cat.xuancatapi.api.nbt.NBTList;
import xuan.cat.xuancatapi.api.nbt.NBTType;

/**
 * Wraps an NMS list by reference, as CodeNBTCompound wraps its compound; elements are converted
 * through CodeNBT.
 */
public class CodeNBTList<T> implements NBTList<T> {
    /**
     * NMS的NBT
     */
    protected NBTTagList tag;

    /**
     * 建立空的NBT列表
     */
    public CodeNBTList() {
        tag = new NBTTagList();
    }

    /**
     * 建立NBT列表
     *
     * @param tag NBT列表
     */
    public CodeNBTList(NBTTagList tag) {
        this.tag = tag;
    }

    public NBTTagList getNMSTag() {
        return tag;
    }

    @Override
    public NBTType getType() {
        // Reports the element type from the tag's id, and an id outside 0 to 12 gives null.
        return CodeNBTType.fromNMS(getNMSTag().getTypeId());
    }

    @Override
    public int size() {
        return getNMSTag().size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        // The unchecked cast is not verified, so a wrong T fails only at the point where the
        // caller uses the element.
        return (T) CodeNBT.fromNMS(getNMSTag().get(index));
    }

    @Override
    public void add(T value) {
        getNMSTag().add(CodeNBT.getNMSNBT(value));
    }

    @Deprecated
    @Override
    public String asString() {
        return toString();
    }

    @Override
    public String toString() {
        return tag.toString();
    }

    @Override
    public int hashCode() {
        return getNMSTag().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Any other NBTList implementation is unequal even when it wraps an equal tag, since only
        // CodeNBTList passes the instanceof check.
        return o instanceof CodeNBTList && getNMSTag().equals(((CodeNBTList<?>) o).getNMSTag());
    }
}
