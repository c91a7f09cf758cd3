/*
 * Wraps an outgoing tab completion packet for one player in a packet event. The superclass gets an
 * outbound trigger with the player, the cause and the async flag, and the packet is stored so
 * listeners can read or change the completions it carries.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutTabComplete;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerTabCompletePacketEvent;

//Tab补全事件：Tab补全消息包，可以修改此消息包使得客户端显示玩家所到的补全
@Deprecated
public class CodeServerTabCompletePacketEvent extends ServerTabCompletePacketEvent {
    //网络包
    private PacketPlayOutTabComplete packet;


    public CodeServerTabCompletePacketEvent(Player player, PacketPlayOutTabComplete packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Built inline because super must be called before any other statement. The trigger pairs
        // the OUT direction with this packet and the listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }

    public PacketPlayOutTabComplete getPacket() {
        // Returns the same object the event was constructed with, not a copy.
        return packet;
    }
}
