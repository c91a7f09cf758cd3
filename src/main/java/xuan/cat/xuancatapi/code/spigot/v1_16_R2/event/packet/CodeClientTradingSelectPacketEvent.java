/*
 * Wraps a client's PacketPlayInTrSel packet as an event. It decodes no fields and exposes only the
 * raw packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInTrSel;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientTradingSelectPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInTrSel 的事件
 */
public class CodeClientTradingSelectPacketEvent extends ClientTradingSelectPacketEvent {

    private final PacketPlayInTrSel packet;

    public CodeClientTradingSelectPacketEvent(Player player, PacketPlayInTrSel packet, PacketEvent.Cause cause, boolean isAsync) {
        // An IN trigger and the field below hold one packet reference; the other arguments pass
        // through unchanged.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInTrSel getPacket() {
        return packet;
    }
}
