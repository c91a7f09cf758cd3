/*
 * Wraps a player's entity-interaction packet in an API event and exposes the raw packet through
 * getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInUseEntity;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientUseEntityPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInUseEntity 的事件
 */
public class CodeClientUseEntityPacketEvent extends ClientUseEntityPacketEvent {

    private final PacketPlayInUseEntity packet;

    public CodeClientUseEntityPacketEvent(Player player, PacketPlayInUseEntity packet, PacketEvent.Cause cause, boolean isAsync) {
        // The IN trigger is built with no listener because packetIn takes none; firing it replays
        // this packet through the connection's packetIn.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInUseEntity getPacket() {
        return packet;
    }
}
