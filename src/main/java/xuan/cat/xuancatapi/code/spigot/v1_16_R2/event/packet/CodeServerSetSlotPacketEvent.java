/*
 * Wraps an outgoing slot update packet for one player in a packet event. The constructor passes an
 * outbound trigger, the player, the cause and the async flag to the superclass, then keeps the
 * packet so listeners can read or change it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutSetSlot;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSetSlotPacketEvent;

//更新插槽事件：背包中某个格子的物品更新消息包，可以修改此消息包使得客户端显示物品的变化
@Deprecated
public class CodeServerSetSlotPacketEvent extends ServerSetSlotPacketEvent {
    //网络包
    private PacketPlayOutSetSlot packet;


    public CodeServerSetSlotPacketEvent(Player player, PacketPlayOutSetSlot packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is created inside the super call because that call has to be the
        // constructor's first statement.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        // The field is assigned only after the superclass constructor returns, so getPacket gives
        // null if it is called during that constructor.
        this.packet = packet;
    }

    public PacketPlayOutSetSlot getPacket() {
        return packet;
    }
}
