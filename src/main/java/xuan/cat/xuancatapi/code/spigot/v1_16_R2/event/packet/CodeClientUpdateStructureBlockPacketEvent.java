/*
 * Wraps a structure-block update packet that a player sent in an API event, and keeps the packet
 * object itself for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInStruct;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientUpdateStructureBlockPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInStruct 的事件
 */
public class CodeClientUpdateStructureBlockPacketEvent extends ClientUpdateStructureBlockPacketEvent {

    private final PacketPlayInStruct packet;

    public CodeClientUpdateStructureBlockPacketEvent(Player player, PacketPlayInStruct packet, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger holds this same packet and is typed IN, so firing it passes the packet to
        // the player's connection through packetIn instead of sending it out.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInStruct getPacket() {
        return packet;
    }
}
