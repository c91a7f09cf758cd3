/*
 * Wraps a client's abilities packet as an event. It exposes only the raw packet, with no decoded
 * values.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInAbilities;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientPlayerAbilitiesPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInAbilities 的事件
 */
public class CodeClientPlayerAbilitiesPacketEvent extends ClientPlayerAbilitiesPacketEvent {

    private final PacketPlayInAbilities packet;

    public CodeClientPlayerAbilitiesPacketEvent(Player player, PacketPlayInAbilities packet, PacketEvent.Cause cause, boolean isAsync) {
        // The player, cause and async flag go to the parent event unchanged. The packet goes into
        // an inbound trigger and is also kept here.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInAbilities getPacket() {
        return packet;
    }
}
