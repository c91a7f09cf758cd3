/*
 * Wraps a close-window packet sent by a client as an event. The constructor marks the packet as
 * inbound through a CodePacketTrigger and passes the player, cause and async flag to the parent
 * event unchanged.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import net.minecraft.server.v1_16_R2.PacketPlayInCloseWindow;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientCloseWindowPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInCloseWindow 的事件
 */
public class CodeClientCloseWindowPacketEvent extends ClientCloseWindowPacketEvent {

    /**
     * The same object that was handed to the trigger, so getPacket and the trigger refer to one
     * packet.
     */
    private final PacketPlayInCloseWindow packet;

    public CodeClientCloseWindowPacketEvent(Player player, PacketPlayInCloseWindow packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInCloseWindow getPacket() {
        return packet;
    }
}
