/*
 * Wraps an outgoing title packet for one player in a packet event. The constructor hands an
 * outbound trigger, the player, the cause and the async flag to the superclass, and then stores
 * the packet for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutTitle;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerTitlePacketEvent;

//标题事件：标题消息包，可以修改此消息包使得客户端显示玩家所到的标题
@Deprecated
public class CodeServerTitlePacketEvent extends ServerTitlePacketEvent {
    //网络包
    private PacketPlayOutTitle packet;


    public CodeServerTitlePacketEvent(Player player, PacketPlayOutTitle packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The super call must be first, so the trigger with the OUT direction, the packet and the
        // send listener is built right in it.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        // Until this runs after super returns, getPacket would return null.
        this.packet = packet;
    }

    public PacketPlayOutTitle getPacket() {
        return packet;
    }
}
