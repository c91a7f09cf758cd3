/*
 * Presents an outgoing recipe-update packet for a player as a packet event. The packet and its
 * future listener are wrapped in an outgoing CodePacketTrigger for the parent event, and the
 * packet itself is stored for typed access.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutRecipeUpdate;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerRecipeUpdatePacketEvent;

/**
 * 服务器发送更新配方事件
 */
@Deprecated
public class CodeServerRecipeUpdatePacketEvent extends ServerRecipeUpdatePacketEvent {
    private PacketPlayOutRecipeUpdate packet;
    public CodeServerRecipeUpdatePacketEvent(Player who, PacketPlayOutRecipeUpdate packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    /**
     * Gives back the exact instance passed to the constructor.
     */
    public PacketPlayOutRecipeUpdate getPacket() {
        return packet;
    }
}
