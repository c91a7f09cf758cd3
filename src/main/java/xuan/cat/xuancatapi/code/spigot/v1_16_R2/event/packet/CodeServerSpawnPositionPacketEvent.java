/*
 * Wraps an outgoing spawn position packet for one player in a packet event. Listeners can inspect
 * or change the packet through getPacket and alter what the client is told without touching the
 * server's own spawn position.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnPosition;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSpawnPositionPacketEvent;

//世界出生位置修改事件：世界出生位置修改消息包，可以修改此消息包使得客户端显示世界出生位置的变化而不修改服务端的
@Deprecated
public class CodeServerSpawnPositionPacketEvent extends ServerSpawnPositionPacketEvent {
    //网络包
    private PacketPlayOutSpawnPosition packet;


    public CodeServerSpawnPositionPacketEvent(Player player, PacketPlayOutSpawnPosition packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger carries the OUT direction, this packet and the send listener. It is built
        // inline because the super call must come first.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }

    public PacketPlayOutSpawnPosition getPacket() {
        // Hands back the same packet reference the event was built with.
        return packet;
    }
}
