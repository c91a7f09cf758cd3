/*
 * Represents an outgoing player-list header/footer packet as an event tied to one player. The
 * constructor wraps the packet and future listener in an outgoing CodePacketTrigger for the parent
 * event, then stores the packet so getPacket can return it typed.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutPlayerListHeaderFooter;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerPlayerListHeaderFooterPacketEvent;

/**
 * 服务器玩家在线列表头尾事件
 */
@Deprecated
public class CodeServerPlayerListHeaderFooterPacketEvent extends ServerPlayerListHeaderFooterPacketEvent {
    private PacketPlayOutPlayerListHeaderFooter packet;
    public CodeServerPlayerListHeaderFooterPacketEvent(Player who, PacketPlayOutPlayerListHeaderFooter packet, GenericFutureListener<? extends Future<? super Void>> futureListener, PacketEvent.Cause cause, boolean isAsync) {
        // The parent constructor runs before the field assignment, so the trigger is built from
        // the parameter, not the field.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, futureListener), who, cause, isAsync);
        this.packet = packet;
    }
    public PacketPlayOutPlayerListHeaderFooter getPacket() {
        return packet;
    }
}
