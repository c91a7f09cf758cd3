/*
 * Wraps a client's teleport-accept packet as an event. It decodes no fields and exposes only the
 * raw packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInTeleportAccept;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientTeleportAcceptPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInTeleportAccept 的事件
 */
public class CodeClientTeleportAcceptPacketEvent extends ClientTeleportAcceptPacketEvent {

    private final PacketPlayInTeleportAccept packet;

    public CodeClientTeleportAcceptPacketEvent(Player player, PacketPlayInTeleportAccept packet, PacketEvent.Cause cause, boolean isAsync) {
        // Type.IN marks the trigger as inbound. The trigger and the field share the same packet
        // object.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInTeleportAccept getPacket() {
        return packet;
    }
}
