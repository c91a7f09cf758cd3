/*
 * Converts NBT values in both directions between the server's NMS tag classes and the plain Java
 * values and wrappers the API exposes, and parses text NBT into a compound. fromNMS maps numbers
 * and strings to boxed values, the three array tags to boxed arrays, and lists and compounds to
 * CodeNBTList and CodeNBTCompound wrappers. getNMSNBT reverses that mapping, so a value read by
 * one can be handed to the other. The compound wrapper's generic get and set route their values
 * through these two methods.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;

import net.minecraft.server.v1_16_R2.MojangsonParser;
import net.minecraft.server.v1_16_R2.NBTBase;
import net.minecraft.server.v1_16_R2.NBTTagByte;
import net.minecraft.server.v1_16_R2.NBTTagByteArray;
import net.minecraft.server.v1_16_R2.NBTTagCompound;
import net.minecraft.server.v1_16_R2.NBTTagDouble;
import net.minecraft.server.v1_16_R2.NBTTagFloat;
import net.minecraft.server.v1_16_R2.NBTTagInt;
import net.minecraft.server.v1_16_R2.NBTTagIntArray;
import net.minecraft.server.v1_16_R2.NBTTagList;
import net.minecraft.server.v1_16_R2.NBTTagLong;
import net.minecraft.server.v1_16_R2.NBTTagLongArray;
import net.minecraft.server.v1_16_R2.NBTTagShort;
import net.minecraft.server.v1_16_R2.NBTTagString;

import xuan.cat.xuancatapi.api.nbt.NBTAbstract;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nbt.NBTList;

/**
 * NMS與API之間的NBT類型轉換
 */
public abstract class CodeNBT implements NBTAbstract {
    /**
     * NMS的NBT類型轉API的NBT類型
     * 
     * @param nbtBase 傳入NMS的NBT
     * @return 回傳API的NBT物件
     */
    public static Object fromNMS(NBTBase nbtBase) {
        // Null in gives null out, so callers can pass a lookup result through without checking it
        // first.
        if (nbtBase == null)
            return null;
        // The case is picked from the tag's numeric type id, and each case also checks the Java
        // class before casting. If the two disagree, or the id has no case here, control falls to
        // the final return null instead of throwing.
        switch (CodeNBTType.fromNMS(nbtBase.getTypeId())) {
            case BYTE:
                if (nbtBase instanceof NBTTagByte)
                    return ((NBTTagByte) nbtBase).asByte();
                break;
            case SHORT:
                if (nbtBase instanceof NBTTagShort)
                    return ((NBTTagShort) nbtBase).asShort();
                break;
            case INTEGER:
                if (nbtBase instanceof NBTTagInt)
                    return ((NBTTagInt) nbtBase).asInt();
                break;
            case LONG:
                if (nbtBase instanceof NBTTagLong)
                    return ((NBTTagLong) nbtBase).asLong();
                break;
            case FLOAT:
                if (nbtBase instanceof NBTTagFloat)
                    return ((NBTTagFloat) nbtBase).asFloat();
                break;
            case DOUBLE:
                if (nbtBase instanceof NBTTagDouble)
                    return ((NBTTagDouble) nbtBase).asDouble();
                break;
            case BYTE_ARRAY:
                // Arrays come back boxed, the form getNMSNBT takes them in.
                if (nbtBase instanceof NBTTagByteArray) {
                    byte[] bytes = ((NBTTagByteArray) nbtBase).getBytes();
                    Byte[] array = new Byte[bytes.length];
                    // Each byte is boxed one at a time; an empty array gives an empty Byte[].
                    for (int i = 0; i < bytes.length; i++)
                        array[i] = bytes[i];
                    return array;
                }
                break;
            case STRING:
                if (nbtBase instanceof NBTTagString)
                    return nbtBase.asString();
                break;
            case NBT_LIST:
                if (nbtBase instanceof NBTTagList)
                    return new CodeNBTList<>((NBTTagList) nbtBase);
                break;
            case NBT_COMPOUND:
                if (nbtBase instanceof NBTTagCompound)
                    return new CodeNBTCompound((NBTTagCompound) nbtBase);
                break;
            case INTEGER_ARRAY:
                if (nbtBase instanceof NBTTagIntArray)
                    return Arrays.stream(((NBTTagIntArray) nbtBase).getInts()).boxed().toArray(Integer[]::new);
                break;
            case LONG_ARRAY:
                if (nbtBase instanceof NBTTagLongArray)
                    return Arrays.stream(((NBTTagLongArray) nbtBase).getLongs()).boxed().toArray(Long[]::new);
                break;
        }
        return null;
    }

    /**
     * API的NBT類型轉NMS的NBT類型
     * 
     * @param nbtBase 傳入API的NBT
     * @return 回傳NMS的NBT物件
     */
    public static NBTBase getNMSNBT(Object nbtBase) {
        if (nbtBase == null) {
            return null;
        } else if (nbtBase instanceof Byte[]) {
            // The three boxed array types come first because they are the forms fromNMS returns
            // for array tags.
            return new NBTTagByteArray(Arrays.asList((Byte[]) nbtBase));
        } else if (nbtBase instanceof Integer[]) {
            return new NBTTagIntArray(Arrays.asList((Integer[]) nbtBase));
        } else if (nbtBase instanceof Long[]) {
            return new NBTTagLongArray(Arrays.asList((Long[]) nbtBase));
        } else if (nbtBase instanceof Byte) {
            return NBTTagByte.a((Byte) nbtBase);
        } else if (nbtBase instanceof Short) {
            return NBTTagShort.a((Short) nbtBase);
        } else if (nbtBase instanceof Integer) {
            return NBTTagInt.a((Integer) nbtBase);
        } else if (nbtBase instanceof Long) {
            return NBTTagLong.a((Long) nbtBase);
        } else if (nbtBase instanceof Float) {
            return NBTTagFloat.a((Float) nbtBase);
        } else if (nbtBase instanceof Double) {
            return NBTTagDouble.a((Double) nbtBase);
        } else if (nbtBase instanceof String) {
            return NBTTagString.a((String) nbtBase);
        } else if (nbtBase instanceof NBTList) {
            // Any NBTList or NBTCompound must be this package's CodeNBTList or CodeNBTCompound, or
            // the cast throws ClassCastException. The wrapper's own NMS tag object is returned,
            // with no copy made here.
            return ((CodeNBTList<?>) nbtBase).getNMSTag();
        } else if (nbtBase instanceof NBTCompound) {
            return ((CodeNBTCompound) nbtBase).getNMSTag();
        } else {
            // Unlisted types end up here and give null. These include primitive arrays such as
            // byte[], Boolean and Character.
            return null;
        }
    }

    /**
     * 將字串格式的複合類型轉換為NBT格式
     * 
     * @param nbt 字串格式的複合類型
     * @return 回傳NBT複合類型
     * @throws CommandSyntaxException 字串格式的複合類型有誤時的判錯
     */
    public static NBTCompound fromString(String nbt) throws CommandSyntaxException {
        // MojangsonParser reads the text form of a compound, such as {Count:1b}. It throws
        // CommandSyntaxException on malformed text, and this method passes that on to the caller.
        NBTTagCompound tag = MojangsonParser.parse(nbt);
        return new CodeNBTCompound(tag);
    }
}
