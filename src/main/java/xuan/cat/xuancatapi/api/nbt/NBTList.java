package xuan.cat.xuancatapi.api.nbt;

/**
 * NBT 列表，所有元素為同一類型
 *
 * @param <T> 存放的類型
 */
public interface NBTList<T> extends NBTAbstract {

    /**
     * Every element shares one type, so add must be given values of that same type.
     */
    int size();

    T get(int index);

    void add(T value);

}
