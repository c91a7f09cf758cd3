/*
 * Wraps one NMS NBTTagCompound and implements the API compound interface by delegating each read
 * and write to it. The generic get and set convert values through CodeNBT.fromNMS and
 * CodeNBT.getNMSNBT, while the typed getters and setters call the matching tag methods directly.
 * getCompound and getList store a new empty child when the key is missing, so the returned wrapper
 * writes into this compound. setCompound and setList instead take another wrapper's tag and store
 * it under the key. Equality and hash codes come from the wrapped tag.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt;

import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.NBTTagCompound;
import net.minecraft.server.v1_16_R2.NBTTagList;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nbt.NBTList;
import xuan.cat.xuancatapi.api.nbt.NBTType;

public class CodeNBTCompound implements NBTCompound {
    /**
     * NMS的NBT
     */
    protected NBTTagCompound tag;

    /**
     * 建立空的NBT TAG
     */
    public CodeNBTCompound() {
        tag = new NBTTagCompound();
    }

    /**
     * 建立NBT
     * 
     * @param tag NBT
     */
    public CodeNBTCompound(NBTTagCompound tag) {
        // The tag is stored without copying, so two wrappers made from one NBTTagCompound see each
        // other's changes.
        this.tag = tag;
    }

    /**
     * Returns the live wrapped tag. CodeNBT and the set methods below use it to place one
     * wrapper's tag inside another.
     */
    public NBTTagCompound getNMSTag() {
        return tag;
    }

    @Override
    public NBTType getType() {
        return CodeNBTType.fromNMS(getNMSTag().getTypeId());
    }

    @Override
    public NBTType getType(String key) {
        return CodeNBTType.fromNMS(getNMSTag().d(key));
    }

    @Override
    public boolean hasKeyOfType(String key, NBTType type) {
        // CodeNBTType.toNMS turns the API type into the NMS numeric id before the tag compares it.
        return getNMSTag().hasKeyOfType(key, CodeNBTType.toNMS(type));
    }

    @Override
    public int size() {
        return getNMSTag().e();
    }

    @Override
    public Object get(String key) {
        // The stored tag goes through CodeNBT.fromNMS. Numbers come back boxed, arrays as boxed
        // arrays, and child lists or compounds as wrappers over the stored child. A null from the
        // tag yields null.
        return CodeNBT.fromNMS(getNMSTag().get(key));
    }

    @Override
    public Set<String> getKeys() {
        // The key set is returned as the tag gives it, with no copy made here.
        return getNMSTag().getKeys();
    }

    @Override
    public boolean hasKey(String key) {
        return getNMSTag().hasKey(key);
    }

    @Override
    public boolean hasUUID(String key) {
        return getNMSTag().b(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return getNMSTag().getBoolean(key);
    }

    @Override
    public byte getByte(String key) {
        return getNMSTag().getByte(key);
    }

    @Override
    public byte[] getByteArray(String key) {
        // Unlike get, which returns a boxed Byte[], this and the int and long array getters give
        // the tag's primitive arrays.
        return getNMSTag().getByteArray(key);
    }

    @Override
    public NBTCompound getCompound(String key) {
        NBTTagCompound nbtTagCompound = getNMSTag().getCompound(key);
        // A missing compound is replaced by a fresh one stored under the key, so the returned
        // wrapper edits the parent. Calling this getter therefore adds the key as a side effect; a
        // value of another type is kept.
        if (!getNMSTag().hasKey(key)) {
            nbtTagCompound = new NBTTagCompound();
            getNMSTag().set(key, nbtTagCompound);
        }
        return new CodeNBTCompound(nbtTagCompound);
    }

    @Override
    public double getDouble(String key) {
        return getNMSTag().getDouble(key);
    }

    @Override
    public float getFloat(String key) {
        return getNMSTag().getFloat(key);
    }

    @Override
    public int getInt(String key) {
        return getNMSTag().getInt(key);
    }

    @Override
    public int[] getIntArray(String key) {
        return getNMSTag().getIntArray(key);
    }

    @Override
    public long getLong(String key) {
        return getNMSTag().getLong(key);
    }

    @Override
    public long[] getLongArray(String key) {
        return getNMSTag().getLongArray(key);
    }

    @Override
    public short getShort(String key) {
        return getNMSTag().getShort(key);
    }

    @Override
    public String getString(String key) {
        return getNMSTag().getString(key);
    }

    @Override
    public UUID getUUID(String key) {
        return getNMSTag().a(key);
    }

    /**
     * T is only what the caller asks for. The NBTType is turned into an NMS id for the lookup, and
     * no element is checked against T here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> NBTList<T> getList(String key, NBTType type) {
        NBTTagList nbtTagList = getNMSTag().getList(key, CodeNBTType.toNMS(type));
        // A missing key gets a new untyped list stored under it. A value of another type, or a list
        // of another element type, is kept.
        if (!getNMSTag().hasKey(key)) {
            nbtTagList = new NBTTagList();
            getNMSTag().set(key, nbtTagList);
        }
        return new CodeNBTList<>(nbtTagList);
    }

    /**
     * Each getListX below fixes the NBTType for getList and names the element type fromNMS returns
     * for it, for example Byte[] for BYTE_ARRAY and NBTCompound for NBT_COMPOUND.
     */
    @Override
    public NBTList<Byte> getListByte(String key) {
        return getList(key, NBTType.BYTE);
    }

    @Override
    public NBTList<Short> getListShort(String key) {
        return getList(key, NBTType.SHORT);
    }

    @Override
    public NBTList<Integer> getListInt(String key) {
        return getList(key, NBTType.INTEGER);
    }

    @Override
    public NBTList<Long> getListLong(String key) {
        return getList(key, NBTType.LONG);
    }

    @Override
    public NBTList<Float> getListFloat(String key) {
        return getList(key, NBTType.FLOAT);
    }

    @Override
    public NBTList<Double> getListDouble(String key) {
        return getList(key, NBTType.DOUBLE);
    }

    @Override
    public NBTList<Byte[]> getListByteArray(String key) {
        return getList(key, NBTType.BYTE_ARRAY);
    }

    @Override
    public NBTList<String> getListString(String key) {
        return getList(key, NBTType.STRING);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> NBTList<NBTList<T>> getListList(String key) {
        // NBT_LIST elements come back as list wrappers, hence the nested NBTList<T>. The inner T
        // is again unchecked.
        return getList(key, NBTType.NBT_LIST);
    }

    @Override
    public NBTList<NBTCompound> getListCompound(String key) {
        return getList(key, NBTType.NBT_COMPOUND);
    }

    @Override
    public NBTList<Integer[]> getListIntArray(String key) {
        return getList(key, NBTType.INTEGER_ARRAY);
    }

    @Override
    public NBTList<Long[]> getListLongArray(String key) {
        return getList(key, NBTType.LONG_ARRAY);
    }

    @Override
    public void remove(String key) {
        getNMSTag().remove(key);
    }

    @Override
    public void set(String key, Object value) {
        // CodeNBT.getNMSNBT converts the value, and any type it does not handle becomes null
        // before it reaches the tag's set.
        getNMSTag().set(key, CodeNBT.getNMSNBT(value));
    }

    @Override
    public void setBoolean(String key, boolean value) {
        getNMSTag().setBoolean(key, value);
    }

    @Override
    public void setByte(String key, byte value) {
        getNMSTag().setByte(key, value);
    }

    @Override
    public void setByteArray(String key, byte[] value) {
        getNMSTag().setByteArray(key, value);
    }

    @Override
    public void setCompound(String key, NBTCompound value) {
        // Only a CodeNBTCompound is accepted, because the cast throws ClassCastException for other
        // implementations, and a null value throws NullPointerException at getNMSTag(). Its own
        // tag object is handed to set, with no copy made here.
        getNMSTag().set(key, ((CodeNBTCompound) value).getNMSTag());
    }

    @Override
    public void setDouble(String key, double value) {
        getNMSTag().setDouble(key, value);
    }

    @Override
    public void setFloat(String key, float value) {
        getNMSTag().setFloat(key, value);
    }

    @Override
    public void setInt(String key, int value) {
        getNMSTag().setInt(key, value);
    }

    @Override
    public void setIntArray(String key, int[] value) {
        getNMSTag().setIntArray(key, value);
    }

    @Override
    public <T> void setList(String key, NBTList<T> value) {
        // The same rule as setCompound applies: the list must be a CodeNBTList, and its own NMS
        // list is passed in.
        getNMSTag().set(key, ((CodeNBTList<?>) value).getNMSTag());
    }

    @Override
    public void setLong(String key, long value) {
        getNMSTag().setLong(key, value);
    }

    @Override
    public void setLongArray(String key, long[] value) {
        getNMSTag().a(key, value);
    }

    @Override
    public void setShort(String key, short value) {
        getNMSTag().setShort(key, value);
    }

    @Override
    public void setString(String key, String value) {
        getNMSTag().setString(key, value);
    }

    @Override
    public void setUUID(String key, UUID value) {
        getNMSTag().a(key, value);
    }

    @Override
    public NBTCompound clone() {
        // The copy comes from the tag's clone(), and the new wrapper holds that result rather than
        // this wrapper's tag.
        return new CodeNBTCompound(getNMSTag().clone());
    }

    @Deprecated
    @Override
    public String asString() {
        // Gives the same text as toString, which is the wrapped tag's own text form.
        return toString();
    }

    @Override
    public String toString() {
        return tag.toString();
    }

    @Override
    public int hashCode() {
        // hashCode and equals both defer to the wrapped tag, so two wrappers over equal tags
        // compare equal and share a hash code.
        return getNMSTag().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTCompound && getNMSTag().equals(((CodeNBTCompound) o).getNMSTag());
    }
}
