/*
 * Wraps a client's steer-vehicle packet as an event. It decodes no fields and exposes only the raw
 * packet through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInSteerVehicle;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientSteerVehiclePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInSteerVehicle 的事件
 */
public class CodeClientSteerVehiclePacketEvent extends ClientSteerVehiclePacketEvent {

    private final PacketPlayInSteerVehicle packet;

    public CodeClientSteerVehiclePacketEvent(Player player, PacketPlayInSteerVehicle packet, PacketEvent.Cause cause, boolean isAsync) {
        // The parent gets an IN trigger around this packet, together with the player, cause and
        // async flag, all unchanged.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInSteerVehicle getPacket() {
        return packet;
    }
}
