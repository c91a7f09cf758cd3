// Stand-in for the game server: a map of named tags.
package net.minecraft.server.v1_16_R2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound implements NBTBase {
    /**
     * Keys keep insertion order here, and getKeys, toString and binary writes follow it; the
     * server's compound uses a hash map, so its order differs.
     */
    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    @Override
    public byte getTypeId() {
        return 10;
    }

    public int e() {
        return map.size();
    }

    public Set<String> getKeys() {
        return map.keySet();
    }

    public NBTBase get(String key) {
        return map.get(key);
    }

    public NBTBase set(String key, NBTBase tag) {
        return map.put(key, tag);
    }

    public void remove(String key) {
        map.remove(key);
    }

    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    public byte d(String key) {
        NBTBase tag = map.get(key);
        return tag == null ? 0 : tag.getTypeId();
    }

    public boolean hasKeyOfType(String key, int type) {
        int has = d(key);
        return has == type || type == 99 && has >= 1 && has <= 6;
    }

    private NBTNumber number(String key) {
        return hasKeyOfType(key, 99) ? (NBTNumber) map.get(key) : NBTTagByte.a((byte) 0);
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void setByte(String key, byte value) {
        set(key, NBTTagByte.a(value));
    }

    public byte getByte(String key) {
        return number(key).asByte();
    }

    public void setShort(String key, short value) {
        set(key, NBTTagShort.a(value));
    }

    public short getShort(String key) {
        return number(key).asShort();
    }

    public void setInt(String key, int value) {
        set(key, NBTTagInt.a(value));
    }

    public int getInt(String key) {
        return number(key).asInt();
    }

    public void setLong(String key, long value) {
        set(key, NBTTagLong.a(value));
    }

    public long getLong(String key) {
        return number(key).asLong();
    }

    public void setFloat(String key, float value) {
        set(key, NBTTagFloat.a(value));
    }

    public float getFloat(String key) {
        return number(key).asFloat();
    }

    public void setDouble(String key, double value) {
        set(key, NBTTagDouble.a(value));
    }

    public double getDouble(String key) {
        return number(key).asDouble();
    }

    public void setString(String key, String value) {
        set(key, NBTTagString.a(value));
    }

    public String getString(String key) {
        return hasKeyOfType(key, 8) ? map.get(key).asString() : "";
    }

    public void setByteArray(String key, byte[] value) {
        set(key, new NBTTagByteArray(value));
    }

    public byte[] getByteArray(String key) {
        return hasKeyOfType(key, 7) ? ((NBTTagByteArray) map.get(key)).getBytes() : new byte[0];
    }

    public void setIntArray(String key, int[] value) {
        set(key, new NBTTagIntArray(value));
    }

    public int[] getIntArray(String key) {
        return hasKeyOfType(key, 11) ? ((NBTTagIntArray) map.get(key)).getInts() : new int[0];
    }

    public void a(String key, long[] value) {
        set(key, new NBTTagLongArray(value));
    }

    public long[] getLongArray(String key) {
        return hasKeyOfType(key, 12) ? ((NBTTagLongArray) map.get(key)).getLongs() : new long[0];
    }

    public NBTTagCompound getCompound(String key) {
        return hasKeyOfType(key, 10) ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
    }

    public NBTTagList getList(String key, int type) {
        if (!hasKeyOfType(key, 9))
            return new NBTTagList();
        NBTTagList list = (NBTTagList) map.get(key);
        return list.isEmpty() || list.d_() == type ? list : new NBTTagList();
    }

    public void a(String key, UUID value) {
        long most = value.getMostSignificantBits(), least = value.getLeastSignificantBits();
        setIntArray(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public boolean b(String key) {
        return getIntArray(key).length == 4;
    }

    public UUID a(String key) {
        int[] v = getIntArray(key);
        if (v.length != 4)
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + v.length);
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }

    @Override
    public NBTTagCompound clone() {
        NBTTagCompound copy = new NBTTagCompound();
        map.forEach((key, tag) -> copy.set(key, tag.clone()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        map.forEach((key, tag) -> text.append(text.length() == 1 ? "" : ",")
                .append(key.matches("[0-9A-Za-z_.+-]+") ? key : NBTTagString.quote(key)).append(':').append(tag));
        return text.append('}').toString();
    }
}
