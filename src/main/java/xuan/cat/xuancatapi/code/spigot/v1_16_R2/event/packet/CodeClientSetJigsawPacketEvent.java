/*
 * Wraps a client's set-jigsaw packet as an event. It decodes nothing and exposes only the raw
 * packet to listeners.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSetJigsaw;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSetJigsawPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSetJigsaw 的事件
 */
public class CodeClientSetJigsawPacketEvent extends ClientSetJigsawPacketEvent {

    private final PacketPlayInSetJigsaw packet;

    public CodeClientSetJigsawPacketEvent(Player player, PacketPlayInSetJigsaw packet, PacketEvent.Cause cause, boolean isAsync) {
        // One packet reference feeds both the inbound trigger and the field below.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSetJigsaw getPacket() {
        return packet;
    }
}
