/*
 * Wraps a client's held-item-slot packet as an event. getHandIndex reads the packet's
 * "itemInHandIndex" field through a handle that the static block resolves once for the class, and
 * passes 0 to read as its default argument.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInHeldItemSlot;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientHeldItemSlotPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInHeldItemSlot 的事件
 */
public class CodeClientHeldItemSlotPacketEvent extends ClientHeldItemSlotPacketEvent {

    private final PacketPlayInHeldItemSlot packet;

    private static final Field fieldSlot;

    static {
        // Resolved once at class initialization. Every instance and every getHandIndex call reuse
        // this handle.
        fieldSlot = PacketFields.find(PacketPlayInHeldItemSlot.class, "itemInHandIndex");
    }

    public CodeClientHeldItemSlotPacketEvent(Player player, PacketPlayInHeldItemSlot packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInHeldItemSlot getPacket() {
        return packet;
    }

    @Override
    public int getHandIndex() {
        return PacketFields.read(fieldSlot, packet, 0);
    }
}
