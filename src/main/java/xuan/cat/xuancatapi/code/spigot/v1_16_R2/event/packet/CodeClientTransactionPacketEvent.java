/*
 * Wraps a client's transaction packet as an event. It decodes nothing and exposes only the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInTransaction;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientTransactionPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInTransaction 的事件
 */
public class CodeClientTransactionPacketEvent extends ClientTransactionPacketEvent {

    private final PacketPlayInTransaction packet;

    public CodeClientTransactionPacketEvent(Player player, PacketPlayInTransaction packet, PacketEvent.Cause cause, boolean isAsync) {
        // Type.IN marks the trigger as inbound. The same packet is stored below, so getPacket
        // returns what the trigger wraps.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInTransaction getPacket() {
        return packet;
    }
}
