/*
 * Wraps an outgoing entity status packet bound for a player as a packet event, with no reflection.
 * The packet is stored under its concrete type and getPacket returns the same instance it was
 * given.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityStatus;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityStatusPacketEvent;

/**
 * 将要发送数据包的事件
 */
@Deprecated
public class CodeServerEntityStatusPacketEvent extends ServerEntityStatusPacketEvent 
{
    /**
     * 数据包
     */
    private PacketPlayOutEntityStatus packet;


    
    /**
     * 将要发送数据包的事件
     * 
     * @param player                        玩家
     * @param packet                        数据包
     * @param genericfuturelistener         处理接口
     * @param cause                         触发原因
     * @param isAsync                       是否是异步事件
     */
    public CodeServerEntityStatusPacketEvent(Player player, PacketPlayOutEntityStatus packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // The trigger is marked OUT and bundles the packet with its send listener, so the
        // superclass treats the event as an outgoing send.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        // Kept separately so callers get the concrete packet type with no cast.
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntityStatus getPacket()
    {
        return packet;
    }
}
