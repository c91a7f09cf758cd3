/*
 * Keyed NBT container: typed getters read a value by key, typed setters write one, and
 * getType(key) returns END for an absent key, so callers can check before they read.
 */
package xuan.cat.xuancatapi.api.nbt;

import java.util.Set;
import java.util.UUID;

/**
 * NBT 複合類型，以鍵存放數據
 */
public interface NBTCompound extends NBTAbstract {

    /**
     * @param key 鍵
     * @return 鍵的類型，不存在時為 {@link NBTType#END}
     */
    NBTType getType(String key);

    /**
     * Lets a caller confirm a key's type before picking a typed getter such as getInt or
     * getCompound.
     */
    boolean hasKeyOfType(String key, NBTType type);

    int size();

    Object get(String key);

    Set<String> getKeys();

    boolean hasKey(String key);

    /**
     * UUID has no NBTType value, so getType cannot report it; this separate check exists for that
     * reason.
     */
    boolean hasUUID(String key);

    boolean getBoolean(String key);

    byte getByte(String key);

    byte[] getByteArray(String key);

    NBTCompound getCompound(String key);

    double getDouble(String key);

    float getFloat(String key);

    int getInt(String key);

    int[] getIntArray(String key);

    long getLong(String key);

    long[] getLongArray(String key);

    short getShort(String key);

    String getString(String key);

    UUID getUUID(String key);

    <T> NBTList<T> getList(String key, NBTType type);

    NBTList<Byte> getListByte(String key);

    NBTList<Short> getListShort(String key);

    NBTList<Integer> getListInt(String key);

    NBTList<Long> getListLong(String key);

    NBTList<Float> getListFloat(String key);

    NBTList<Double> getListDouble(String key);

    /**
     * Elements are boxed Byte[], unlike the primitive byte[] from getByteArray; the same holds for
     * the int and long array lists.
     */
    NBTList<Byte[]> getListByteArray(String key);

    NBTList<String> getListString(String key);

    <T> NBTList<NBTList<T>> getListList(String key);

    NBTList<NBTCompound> getListCompound(String key);

    NBTList<Integer[]> getListIntArray(String key);

    NBTList<Long[]> getListLongArray(String key);

    void remove(String key);

    /**
     * Takes any Object, so unlike the typed setters the compiler does not check the value's type.
     */
    void set(String key, Object value);

    void setBoolean(String key, boolean value);

    void setByte(String key, byte value);

    void setByteArray(String key, byte[] value);

    void setCompound(String key, NBTCompound value);

    void setDouble(String key, double value);

    void setFloat(String key, float value);

    void setInt(String key, int value);

    void setIntArray(String key, int[] value);

    <T> void setList(String key, NBTList<T> value);

    void setLong(String key, long value);

    void setLongArray(String key, long[] value);

    void setShort(String key, short value);

    void setString(String key, String value);

    void setUUID(String key, UUID value);

    /**
     * @return 獨立的深層副本
     */
    NBTCompound clone();

}
