/*
 * Wraps a client's resource-pack-status packet as an event. It decodes nothing and exposes only
 * the raw packet to listeners.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInResourcePackStatus;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientResourcePackStatusPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInResourcePackStatus 的事件
 */
public class CodeClientResourcePackStatusPacketEvent extends ClientResourcePackStatusPacketEvent {

    private final PacketPlayInResourcePackStatus packet;

    public CodeClientResourcePackStatusPacketEvent(Player player, PacketPlayInResourcePackStatus packet, PacketEvent.Cause cause, boolean isAsync) {
        // Type.IN marks this as an inbound trigger. One packet reference is shared by the trigger
        // and by this event's field.
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInResourcePackStatus getPacket() {
        return packet;
    }
}
