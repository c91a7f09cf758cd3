/*
 * Wraps a client's PacketPlayInTileNBTQuery packet as an event. It decodes nothing and exposes
 * only the raw packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInTileNBTQuery;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientTileBlockNBTQueryPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInTileNBTQuery 的事件
 */
public class CodeClientTileBlockNBTQueryPacketEvent extends ClientTileBlockNBTQueryPacketEvent {

    private final PacketPlayInTileNBTQuery packet;

    public CodeClientTileBlockNBTQueryPacketEvent(Player player, PacketPlayInTileNBTQuery packet, PacketEvent.Cause cause, boolean isAsync) {
        // The parent receives an inbound trigger that wraps the same packet kept in the field
        // below.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInTileNBTQuery getPacket() {
        return packet;
    }
}
