/*
 * Wraps an outgoing item cooldown packet for one player in a packet event. The superclass gets an
 * outbound trigger along with the player, the cause and the async flag, and the packet itself is
 * kept for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutSetCooldown;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSetCooldownPacketEvent;

//冷却设置事件：物品冷却消息包，可以修改此消息包使得客户端显示物品冷却
@Deprecated
public class CodeServerSetCooldownPacketEvent extends ServerSetCooldownPacketEvent {
    //网络包
    private PacketPlayOutSetCooldown packet;


    public CodeServerSetCooldownPacketEvent(Player player, PacketPlayOutSetCooldown packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is built inline because the super call must come first. It carries the OUT
        // direction, this same packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }

    public PacketPlayOutSetCooldown getPacket() {
        // Returns the very object passed to the constructor, not a copy, so edits made through it
        // change that packet.
        return packet;
    }
}
