/*
 * Wraps an outgoing entity teleport packet bound for a player as a packet event, and reads an
 * entity id from that packet by reflection. The field handle is resolved once in the static block
 * and shared by every instance. Each getEntityId call reads that field from the instance's own
 * packet.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityTeleport;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityTeleportPacketEvent;

/**
 * 将要发送数据包的事件
 */
@Deprecated
public class CodeServerEntityTeleportPacketEvent extends ServerEntityTeleportPacketEvent
{
    /**
     * 数据包
     */
    private PacketPlayOutEntityTeleport packet;
    /**
     * Shared by all instances; left null if the lookup below throws, which makes each getEntityId
     * call return null.
     */
    private static Field fieldId;
    static 
    {
        try 
        {
            fieldId = PacketPlayOutEntityTeleport.class.getDeclaredField("a");
            // Required because the field is not public; without it every read would throw and
            // return null.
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
    public CodeServerEntityTeleportPacketEvent(Player player, PacketPlayOutEntityTeleport packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // The trigger is marked OUT and carries the packet with its send listener before the
        // player, cause and async flag reach the superclass.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntityTeleport getPacket()
    {
        return packet;
    }



    @Override
    public Integer getEntityId() 
    {
        try 
        {
            // The boxed Integer from Field.get is unboxed by the cast; any failure, including a
            // null handle, is caught and yields null.
            return (int) fieldId.get(packet);
        } 
        catch (Exception ex) 
        {
            return null;
        }
    }
}
