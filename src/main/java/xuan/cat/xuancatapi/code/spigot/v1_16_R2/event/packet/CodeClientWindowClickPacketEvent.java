/*
 * Represents a player's inventory-window click packet as an API event, and the packet stays
 * available through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInWindowClick;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientWindowClickPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInWindowClick 的事件
 */
public class CodeClientWindowClickPacketEvent extends ClientWindowClickPacketEvent {

    private final PacketPlayInWindowClick packet;

    public CodeClientWindowClickPacketEvent(Player player, PacketPlayInWindowClick packet, PacketEvent.Cause cause, boolean isAsync) {
        // The packet is held both inside the IN trigger and in the field below, and both refer to
        // one object, so getPacket and a fired trigger see the same contents.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInWindowClick getPacket() {
        return packet;
    }
}
