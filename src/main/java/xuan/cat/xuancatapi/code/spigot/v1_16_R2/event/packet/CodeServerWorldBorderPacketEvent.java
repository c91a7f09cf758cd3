/*
 * Wraps a world-border packet headed to a player in an API event, and holds the packet for direct
 * access.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutWorldBorder;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerWorldBorderPacketEvent;

/**
 * 將要發送 PacketPlayOutWorldBorder 給玩家的事件
 */
public class CodeServerWorldBorderPacketEvent extends ServerWorldBorderPacketEvent {

    private final PacketPlayOutWorldBorder packet;

    public CodeServerWorldBorderPacketEvent(Player player, PacketPlayOutWorldBorder packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
        // Because the trigger is typed OUT, firing it reaches packetOut, and the listener given to
        // this constructor goes with it unchanged.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayOutWorldBorder getPacket() {
        return packet;
    }
}
