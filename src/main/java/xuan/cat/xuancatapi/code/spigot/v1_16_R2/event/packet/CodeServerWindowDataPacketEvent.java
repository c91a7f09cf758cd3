/*
 * Wraps an outgoing window-data packet in an API event, keeps the packet, and hands an OUT trigger
 * to the superclass.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutWindowData;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerWindowDataPacketEvent;

/**
 * 將要發送 PacketPlayOutWindowData 給玩家的事件
 */
public class CodeServerWindowDataPacketEvent extends ServerWindowDataPacketEvent {

    private final PacketPlayOutWindowData packet;

    public CodeServerWindowDataPacketEvent(Player player, PacketPlayOutWindowData packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger and getPacket share the packet reference, so edits made by event listeners
        // are carried along when the trigger sends the packet through packetOut.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayOutWindowData getPacket() {
        return packet;
    }
}
