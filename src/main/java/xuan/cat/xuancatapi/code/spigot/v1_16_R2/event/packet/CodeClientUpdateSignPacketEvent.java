/*
 * Wraps a client's update-sign packet as an event. It decodes no fields and exposes only the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInUpdateSign;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientUpdateSignPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInUpdateSign 的事件
 */
public class CodeClientUpdateSignPacketEvent extends ClientUpdateSignPacketEvent {

    private final PacketPlayInUpdateSign packet;

    public CodeClientUpdateSignPacketEvent(Player player, PacketPlayInUpdateSign packet, PacketEvent.Cause cause, boolean isAsync) {
        // The inbound trigger and this event's field share the one packet object that was passed
        // in.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInUpdateSign getPacket() {
        return packet;
    }
}
