/*
 * Wraps an outgoing tile entity data packet for one player in a packet event. Listeners can edit
 * the packet through getPacket so the client sees block entity data that differs from the
 * server's. The superclass receives an outbound trigger along with the player, the cause and the
 * async flag.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutTileEntityData;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerTileEntityDataPacketEvent;

//方块实体数据事件：方块实体数据消息包，可以修改此消息包使得客户端显示的跟服务器端的不一样
@Deprecated
public class CodeServerTileEntityDataPacketEvent extends ServerTileEntityDataPacketEvent {
    //网络包
    private PacketPlayOutTileEntityData packet;


    public CodeServerTileEntityDataPacketEvent(Player player, PacketPlayOutTileEntityData packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Created inline since the super call must come first. The trigger holds the OUT
        // direction, this packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }

    public PacketPlayOutTileEntityData getPacket() {
        // Returns the stored reference itself, so edits through it change this packet.
        return packet;
    }
}
