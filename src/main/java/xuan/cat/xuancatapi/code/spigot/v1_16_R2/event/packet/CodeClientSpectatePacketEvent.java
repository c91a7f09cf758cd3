/*
 * Wraps a client's spectate packet as an event. It decodes nothing and exposes only the raw
 * packet.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSpectate;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSpectatePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSpectate 的事件
 */
public class CodeClientSpectatePacketEvent extends ClientSpectatePacketEvent {

    private final PacketPlayInSpectate packet;

    public CodeClientSpectatePacketEvent(Player player, PacketPlayInSpectate packet, PacketEvent.Cause cause, boolean isAsync) {
        // Type.IN marks the trigger as inbound. The same packet is kept below for getPacket.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSpectate getPacket() {
        return packet;
    }
}
