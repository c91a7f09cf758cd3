/*
 * Wraps a client's keep-alive packet as an event. It decodes nothing and offers only the raw
 * packet to listeners.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInKeepAlive;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientKeepAlivePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInKeepAlive 的事件
 */
public class CodeClientKeepAlivePacketEvent extends ClientKeepAlivePacketEvent {

    private final PacketPlayInKeepAlive packet;

    public CodeClientKeepAlivePacketEvent(Player player, PacketPlayInKeepAlive packet, PacketEvent.Cause cause, boolean isAsync) {
        // Type.IN marks the trigger as inbound. The trigger and the field hold one and the same
        // packet reference.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInKeepAlive getPacket() {
        return packet;
    }
}
