/*
 * Converts NMS numeric NBT type ids to API NBTType constants and back, using one array whose index
 * is the id.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt;

import xuan.cat.xuancatapi.api.nbt.NBTType;

/**
 * NMS的NBT類型編號與API的NBT類型之間的轉換
 */
public final class CodeNBTType {
    /**
     * 以NMS的類型編號 (0 至 12) 排列的API類型
     */
    private static final NBTType[] TYPES = {
            NBTType.END, NBTType.BYTE, NBTType.SHORT, NBTType.INTEGER, NBTType.LONG, NBTType.FLOAT,
            NBTType.DOUBLE, NBTType.BYTE_ARRAY, NBTType.STRING, NBTType.NBT_LIST,
            NBTType.NBT_COMPOUND, NBTType.INTEGER_ARRAY, NBTType.LONG_ARRAY};

    private CodeNBTType() {
    }

    /**
     * @param id NMS的類型編號
     * @return API的類型，未知的編號為 null
     */
    public static NBTType fromNMS(int id) {
        // The bounds check stops ids such as -1 or 13 from throwing, and both of those return
        // null.
        return id >= 0 && id < TYPES.length ? TYPES[id] : null;
    }

    /**
     * @param type API的類型
     * @return NMS的類型編號
     */
    public static int toNMS(NBTType type) {
        // Does a linear search over the thirteen entries: for example, NBT_LIST is found at index
        // 9. A null or unlisted type falls through to the throw.
        for (int id = 0; id < TYPES.length; id++)
            if (TYPES[id] == type)
                return id;
        throw new IllegalArgumentException("Unknown NBT type " + type);
    }
}
