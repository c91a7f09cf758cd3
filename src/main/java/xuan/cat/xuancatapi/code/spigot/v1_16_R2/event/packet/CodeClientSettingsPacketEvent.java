/*
 * Wraps a client's settings packet as an event. It decodes no fields and exposes only the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSettings;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSettingsPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSettings 的事件
 */
public class CodeClientSettingsPacketEvent extends ClientSettingsPacketEvent {

    private final PacketPlayInSettings packet;

    public CodeClientSettingsPacketEvent(Player player, PacketPlayInSettings packet, PacketEvent.Cause cause, boolean isAsync) {
        // The inbound trigger and the stored field hold the same packet, so getPacket returns the
        // object that the trigger wraps.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSettings getPacket() {
        return packet;
    }
}
