/*
 * Turns a vehicle-move packet sent by the client into an API event, and stores the packet for
 * direct access.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInVehicleMove;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientVehicleMovePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInVehicleMove 的事件
 */
public class CodeClientVehicleMovePacketEvent extends ClientVehicleMovePacketEvent {

    private final PacketPlayInVehicleMove packet;

    public CodeClientVehicleMovePacketEvent(Player player, PacketPlayInVehicleMove packet, PacketEvent.Cause cause, boolean isAsync) {
        // Direction IN sends the packet into the connection's packetIn when the trigger fires, and
        // the two-argument trigger constructor leaves the completion listener null.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInVehicleMove getPacket() {
        return packet;
    }
}
