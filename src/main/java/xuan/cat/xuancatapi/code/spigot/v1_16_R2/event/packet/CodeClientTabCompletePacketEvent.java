/*
 * Wraps a client's tab-complete packet as an event. It decodes nothing and exposes only the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInTabComplete;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientTabCompletePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInTabComplete 的事件
 */
public class CodeClientTabCompletePacketEvent extends ClientTabCompletePacketEvent {

    private final PacketPlayInTabComplete packet;

    public CodeClientTabCompletePacketEvent(Player player, PacketPlayInTabComplete packet, PacketEvent.Cause cause, boolean isAsync) {
        // The packet is handed to an inbound trigger and also kept in the field below; both hold
        // one reference.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInTabComplete getPacket() {
        return packet;
    }
}
