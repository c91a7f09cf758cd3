/*
 * Wraps an outgoing tags packet for one player in a packet event. The constructor passes an
 * outbound trigger, the player, the cause and the async flag to the superclass, then keeps the
 * packet so getPacket can expose it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutTags;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerTagsPacketEvent;

//原版标签事件：原版标签消息包，可以修改此消息包使得客户端使用错误的标签
@Deprecated
public class CodeServerTagsPacketEvent extends ServerTagsPacketEvent {
    //网络包
    private PacketPlayOutTags packet;


    public CodeServerTagsPacketEvent(Player player, PacketPlayOutTags packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger carries the OUT direction, this same packet and the send listener. It must
        // be built inside the super call.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        // Assigned after the superclass constructor returns, so getPacket gives null during that
        // constructor.
        this.packet = packet;
    }

    public PacketPlayOutTags getPacket() {
        return packet;
    }
}
