/*
 * Wraps an outgoing position packet for one player as a packet event. An outgoing
 * CodePacketTrigger built from the packet and future listener goes to the parent event, and the
 * packet is kept here under its native type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutPosition;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerPositionPacketEvent;

/**
 * 服务器发送玩家移动事件
 */
@Deprecated
public class CodeServerPositionPacketEvent extends ServerPositionPacketEvent {
    private PacketPlayOutPosition packet;
    /**
     * There is no null check, so a null packet is stored and forwarded as given.
     */
    public CodeServerPositionPacketEvent(Player who, PacketPlayOutPosition packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutPosition getPacket() {
        return packet;
    }
}
