/*
 * Turns an outgoing remove-entity-effect packet for one player into a packet event. The packet and
 * future listener are wrapped in an outgoing CodePacketTrigger for the parent event. The packet is
 * also stored so getPacket can return it with its native type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutRemoveEntityEffect;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerRemoveEntityEffectPacketEvent;

/**
 * 服务器移除实体药水效果数据包事件
 */
@Deprecated
public class CodeServerRemoveEntityEffectPacketEvent extends ServerRemoveEntityEffectPacketEvent {
    private PacketPlayOutRemoveEntityEffect packet;
    public CodeServerRemoveEntityEffectPacketEvent(Player who, PacketPlayOutRemoveEntityEffect packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // Super must run first, so the trigger is built from the parameter before the field is
        // assigned.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutRemoveEntityEffect getPacket() {
        return packet;
    }
}
