/*
 * Wraps an outgoing statistics packet for one player in a packet event. The superclass receives an
 * outbound trigger together with the player, the cause and the async flag, while the raw packet is
 * stored for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutStatistic;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerStatisticPacketEvent;

//统计事件：统计消息包，可以修改此消息包使得客户端显示玩家的统计的变化
@Deprecated
public class CodeServerStatisticPacketEvent extends ServerStatisticPacketEvent {
    //网络包
    private PacketPlayOutStatistic packet;


    public CodeServerStatisticPacketEvent(Player player, PacketPlayOutStatistic packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Building the trigger inline keeps the super call as the first statement. The trigger
        // pairs the OUT direction with the packet and the listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }

    public PacketPlayOutStatistic getPacket() {
        // Returns the stored reference itself, so changes made through it affect the packet this
        // event wraps.
        return packet;
    }
}
