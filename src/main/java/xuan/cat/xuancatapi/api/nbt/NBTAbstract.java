package xuan.cat.xuancatapi.api.nbt;

/**
 * NBT 數據的共同介面
 */
public interface NBTAbstract {

    /**
     * @return 此 NBT 的類型
     */
    NBTType getType();

    /**
     * @return 此 NBT 的字串格式
     * @deprecated 與 {@link #toString()} 相同
     */
    @Deprecated
    String asString();

}
