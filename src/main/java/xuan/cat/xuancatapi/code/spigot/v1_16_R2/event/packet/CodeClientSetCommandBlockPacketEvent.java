/*
 * Wraps a client's set-command-block packet as an event. It decodes no fields and exposes only the
 * raw packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSetCommandBlock;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSetCommandBlockPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSetCommandBlock 的事件
 */
public class CodeClientSetCommandBlockPacketEvent extends ClientSetCommandBlockPacketEvent {

    private final PacketPlayInSetCommandBlock packet;

    public CodeClientSetCommandBlockPacketEvent(Player player, PacketPlayInSetCommandBlock packet, PacketEvent.Cause cause, boolean isAsync) {
        // The parent receives an inbound trigger built around the packet that is stored in the
        // field below.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSetCommandBlock getPacket() {
        return packet;
    }
}
