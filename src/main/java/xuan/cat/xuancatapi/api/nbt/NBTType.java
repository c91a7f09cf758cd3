/*
 * Kinds of NBT tag; END marks an absent value rather than a stored one.
 */
package xuan.cat.xuancatapi.api.nbt;

/**
 * NBT 的數據類型
 */
public enum NBTType {
    /**
     * 無類型 (不存在的鍵、空列表的元素)
     */
    END,
    BYTE,
    SHORT,
    INTEGER,
    LONG,
    FLOAT,
    DOUBLE,
    BYTE_ARRAY,
    STRING,
    NBT_LIST,
    NBT_COMPOUND,
    INTEGER_ARRAY,
    LONG_ARRAY,
}
