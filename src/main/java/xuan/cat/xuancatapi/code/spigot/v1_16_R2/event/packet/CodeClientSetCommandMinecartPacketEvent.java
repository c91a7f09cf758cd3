/*
 * Wraps a client's set-command-minecart packet as an event. It decodes nothing and exposes only
 * the raw packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSetCommandMinecart;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSetCommandMinecartPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSetCommandMinecart 的事件
 */
public class CodeClientSetCommandMinecartPacketEvent extends ClientSetCommandMinecartPacketEvent {

    private final PacketPlayInSetCommandMinecart packet;

    public CodeClientSetCommandMinecartPacketEvent(Player player, PacketPlayInSetCommandMinecart packet, PacketEvent.Cause cause, boolean isAsync) {
        // The player, cause and async flag pass to the parent unchanged. The packet is shared by
        // an IN trigger and the field below.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSetCommandMinecart getPacket() {
        return packet;
    }
}
