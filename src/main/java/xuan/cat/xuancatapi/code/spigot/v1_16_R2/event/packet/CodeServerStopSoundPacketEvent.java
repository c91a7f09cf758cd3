/*
 * Wraps an outgoing stop sound packet for one player in a packet event. The constructor passes an
 * outbound trigger, the player, the cause and the async flag to the superclass, and then keeps the
 * packet for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutStopSound;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerStopSoundPacketEvent;

//停止声音事件：声音停止消息包，可以修改此消息包改变客户端要停止的声音
@Deprecated
public class CodeServerStopSoundPacketEvent extends ServerStopSoundPacketEvent {
    //网络包
    private PacketPlayOutStopSound packet;


    public CodeServerStopSoundPacketEvent(Player player, PacketPlayOutStopSound packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is created in the super call since that call must be first. It holds the OUT
        // direction, this packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        // Set only once the superclass constructor has finished, so getPacket yields null until
        // then.
        this.packet = packet;
    }

    public PacketPlayOutStopSound getPacket() {
        return packet;
    }
}
