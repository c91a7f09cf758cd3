/*
 * Wraps a client's pick-item packet as an event. It decodes no fields, so listeners work with the
 * raw packet from getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInPickItem;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientPickItemPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInPickItem 的事件
 */
public class CodeClientPickItemPacketEvent extends ClientPickItemPacketEvent {

    private final PacketPlayInPickItem packet;

    public CodeClientPickItemPacketEvent(Player player, PacketPlayInPickItem packet, PacketEvent.Cause cause, boolean isAsync) {
        // The packet is shared by the inbound trigger and the field below; it is not copied for
        // either.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInPickItem getPacket() {
        return packet;
    }
}
