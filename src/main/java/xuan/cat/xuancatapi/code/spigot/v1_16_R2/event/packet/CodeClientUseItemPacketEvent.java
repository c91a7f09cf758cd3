/*
 * Carries a player's item-use packet through the API event system, and the raw packet stays
 * reachable through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInUseItem;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientUseItemPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInUseItem 的事件
 */
public class CodeClientUseItemPacketEvent extends ClientUseItemPacketEvent {

    private final PacketPlayInUseItem packet;

    public CodeClientUseItemPacketEvent(Player player, PacketPlayInUseItem packet, PacketEvent.Cause cause, boolean isAsync) {
        // The IN trigger shares this packet instance, so any edit a listener makes to the packet
        // is exactly what packetIn receives when the trigger fires.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInUseItem getPacket() {
        return packet;
    }
}
