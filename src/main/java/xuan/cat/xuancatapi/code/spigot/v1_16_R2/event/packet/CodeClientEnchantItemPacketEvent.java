/*
 * Wraps a client's enchant-item packet as an event that gives two int readings: the window id from
 * field "a" and the slot from field "b". The static block finds both field handles once for the
 * class. Each getter reads its own field from the stored packet when it is called.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInEnchantItem;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientEnchantItemPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInEnchantItem 的事件
 */
public class CodeClientEnchantItemPacketEvent extends ClientEnchantItemPacketEvent {

    private final PacketPlayInEnchantItem packet;

    private static final Field fieldWindowId;
    private static final Field fieldSlot;

    static {
        fieldWindowId = PacketFields.find(PacketPlayInEnchantItem.class, "a");
        fieldSlot = PacketFields.find(PacketPlayInEnchantItem.class, "b");
    }

    public CodeClientEnchantItemPacketEvent(Player player, PacketPlayInEnchantItem packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInEnchantItem getPacket() {
        return packet;
    }

    @Override
    public int getWindowId() {
        // 0 is passed to read as its default argument; getSlot does the same.
        return PacketFields.read(fieldWindowId, packet, 0);
    }

    @Override
    public int getSlot() {
        // This reads field "b", not "a", so the slot and the window id never share a handle.
        return PacketFields.read(fieldSlot, packet, 0);
    }
}
