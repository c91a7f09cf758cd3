/*
 * Provides static helpers for reflective packet access and enum mapping. A Field is looked up and
 * made accessible once, then read many times with a fallback, and enum values are translated by
 * constant name or by hand.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.EnumHand;

import org.bukkit.inventory.EquipmentSlot;

/**
 * 讀取數據包私有欄位，並把服務器的列舉轉成 API 的列舉
 */
final class PacketFields {

    private PacketFields() {
    }

    /**
     * 找出數據包類宣告的欄位，找不到時印出錯誤並返回 null
     */
    static Field find(Class<?> packetClass, String name) {
        try {
            Field field = packetClass.getDeclaredField(name);
            // This call is required so that get can read private fields.
            field.setAccessible(true);
            return field;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 讀取欄位的值，欄位不可用或值為 null 時返回 fallback
     */
    @SuppressWarnings("unchecked")
    static <T> T read(Field field, Object packet, T fallback) {
        try {
            // A null field from find, or a receiver of the wrong type, throws here and is caught,
            // so read returns the fallback.
            Object value = field.get(packet);
            return value != null ? (T) value : fallback;
        } catch (Exception ex) {
            return fallback;
        }
    }

    /**
     * 依常量名稱轉換列舉，沒有同名常量時返回 null
     */
    static <E extends Enum<E>> E byName(Class<E> type, Enum<?> value) {
        try {
            // Matching uses name() alone and ignores ordinal, so two enums that list their
            // constants in different orders still map correctly.
            return value != null ? Enum.valueOf(type, value.name()) : null;
        } catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * 主手或副手
     */
    static EquipmentSlot hand(EnumHand hand) {
        if (hand == null)
            return null;
        // Any value other than OFF_HAND, including MAIN_HAND, maps to HAND.
        return hand == EnumHand.OFF_HAND ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND;
    }
}
