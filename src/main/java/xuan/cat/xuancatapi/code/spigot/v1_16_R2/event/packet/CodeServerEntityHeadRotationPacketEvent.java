/*
 * Wraps an outgoing entity head rotation packet bound for a player as a packet event, and reads an
 * entity id from that packet by reflection. The field handle is resolved once in the static block
 * and shared by every instance. getEntityId reads it from the packet this instance holds.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityHeadRotation;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityHeadRotationPacketEvent;

/**
 * 将要发送数据包的事件
 */
public class CodeServerEntityHeadRotationPacketEvent extends ServerEntityHeadRotationPacketEvent 
{
    /**
     * 数据包
     */
    private PacketPlayOutEntityHeadRotation packet;
    /**
     * Shared across instances; left null if the lookup throws, which makes every getEntityId call
     * return null.
     */
    private static Field fieldId;
    static 
    {
        try 
        {
            fieldId = PacketPlayOutEntityHeadRotation.class.getDeclaredField("a");
            // The field is not public, so without this step each read would throw instead of
            // returning the id.
            fieldId.setAccessible(true);
        } 
        catch (Exception ex) 
        {
            ex.printStackTrace();
        }
    }
    /**
     * 将要发送数据包的事件
     * 
     * @param player                        玩家
     * @param packet                        数据包
     * @param genericfuturelistener         处理接口
     * @param cause                         触发原因
     * @param isAsync                       是否是异步事件
     */
    public CodeServerEntityHeadRotationPacketEvent(Player player, PacketPlayOutEntityHeadRotation packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // Marks the trigger OUT and bundles the packet with its send listener before the player,
        // cause and async flag reach the superclass.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntityHeadRotation getPacket()
    {
        return packet;
    }



    @Override
    public Integer getEntityId() 
    {
        try 
        {
            // The boxed Integer from Field.get is unboxed by the cast; any failure is caught and
            // reported as null rather than thrown.
            return (int) fieldId.get(packet);
        } 
        catch (Exception ex) 
        {
            return null;
        }
    }
}
