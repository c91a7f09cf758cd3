/*
 * Turns an outgoing open-window packet for a player into a packet event. The packet and future
 * listener go into an outgoing CodePacketTrigger that the parent event receives, and the same
 * packet object is also stored so callers can reach its native type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutOpenWindow;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerOpenWindowPacketEvent;

/**
 * 服务器开启菜单物品事件
 */
@Deprecated
public class CodeServerOpenWindowPacketEvent extends ServerOpenWindowPacketEvent {
    /**
     * Set once in the constructor and never reassigned in this class.
     */
    private PacketPlayOutOpenWindow packet;
    public CodeServerOpenWindowPacketEvent(Player who, PacketPlayOutOpenWindow packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutOpenWindow getPacket() {
        return packet;
    }
}
