/*
 * Wraps a client's creative-slot packet as an event. It decodes no fields and exposes only the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSetCreativeSlot;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSetCreativeSlotPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSetCreativeSlot 的事件
 */
public class CodeClientSetCreativeSlotPacketEvent extends ClientSetCreativeSlotPacketEvent {

    private final PacketPlayInSetCreativeSlot packet;

    public CodeClientSetCreativeSlotPacketEvent(Player player, PacketPlayInSetCreativeSlot packet, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is typed IN and wraps the same packet object that getPacket later returns.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSetCreativeSlot getPacket() {
        return packet;
    }
}
