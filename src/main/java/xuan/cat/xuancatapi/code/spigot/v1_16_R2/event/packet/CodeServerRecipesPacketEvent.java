/*
 * Wraps an outgoing recipes packet for one player in a packet event. The constructor hands the
 * parent an outgoing CodePacketTrigger holding the packet and future listener, then keeps the
 * packet for getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutRecipes;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerRecipesPacketEvent;

/**
 * 服务器配方事件
 */
@Deprecated
public class CodeServerRecipesPacketEvent extends ServerRecipesPacketEvent {
    private PacketPlayOutRecipes packet;
    public CodeServerRecipesPacketEvent(Player who, PacketPlayOutRecipes packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger type is fixed to OUT for every instance of this class.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutRecipes getPacket() {
        return packet;
    }
}
