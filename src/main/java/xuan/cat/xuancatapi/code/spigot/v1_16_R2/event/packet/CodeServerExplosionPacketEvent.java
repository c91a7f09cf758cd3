/*
 * Wraps an outgoing explosion packet bound for a player as a packet event, with no reflection. The
 * packet is kept under its concrete type and handed back as-is by getPacket.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutExplosion;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerExplosionPacketEvent;

/**
 * 将要发送数据包的事件
 */
@Deprecated
public class CodeServerExplosionPacketEvent extends ServerExplosionPacketEvent 
{
    /**
     * 数据包
     */
    private PacketPlayOutExplosion packet;


    
    /**
     * 将要发送数据包的事件
     * 
     * @param player                        玩家
     * @param packet                        数据包
     * @param genericfuturelistener         处理接口
     * @param cause                         触发原因
     * @param isAsync                       是否是异步事件
     */
    public CodeServerExplosionPacketEvent(Player player, PacketPlayOutExplosion packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // The trigger is marked OUT and carries the packet and its send listener, so the
        // superclass sees an outgoing send.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        // Kept separately so callers get the concrete packet type without casting.
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutExplosion getPacket()
    {
        return packet;
    }
}
