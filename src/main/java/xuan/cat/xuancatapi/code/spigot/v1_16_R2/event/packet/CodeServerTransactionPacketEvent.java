/*
 * Wraps an outgoing window transaction packet for one player in a packet event. The superclass
 * gets an outbound trigger with the player, the cause and the async flag, while the packet is kept
 * so listeners can read or change it through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutTransaction;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerTransactionPacketEvent;

//窗口动作事务事件：窗口动作事务消息包，可以修改此消息包使得客户端显示错误的窗口动作
@Deprecated
public class CodeServerTransactionPacketEvent extends ServerTransactionPacketEvent {
    //网络包
    private PacketPlayOutTransaction packet;


    public CodeServerTransactionPacketEvent(Player player, PacketPlayOutTransaction packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is constructed inline because nothing may run before super. It pairs the OUT
        // direction with this packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }

    public PacketPlayOutTransaction getPacket() {
        // Hands back the packet the event was built with, as the same reference rather than a
        // copy.
        return packet;
    }
}
