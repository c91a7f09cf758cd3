/*
 * Presents a window-items packet that the server is about to send as an API event, and the raw
 * packet stays available through getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutWindowItems;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerWindowItemsPacketEvent;

/**
 * 將要發送 PacketPlayOutWindowItems 給玩家的事件
 */
public class CodeServerWindowItemsPacketEvent extends ServerWindowItemsPacketEvent {

    private final PacketPlayOutWindowItems packet;

    public CodeServerWindowItemsPacketEvent(Player player, PacketPlayOutWindowItems packet, GenericFutureListener<? extends Future<? super Void>> listener, PacketEvent.Cause cause, boolean isAsync) {
        // The OUT trigger bundles the packet and the listener, so the event can later deliver
        // exactly this pair through the player's connection.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, listener), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayOutWindowItems getPacket() {
        return packet;
    }
}
