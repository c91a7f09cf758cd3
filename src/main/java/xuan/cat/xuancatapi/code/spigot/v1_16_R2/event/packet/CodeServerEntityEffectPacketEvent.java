/*
 * Wraps an outgoing entity effect packet bound for a player as a packet event, and reads an entity
 * id from that packet by reflection. The field handle is looked up once, when the class loads, and
 * every instance shares it. Each getEntityId call then reads that field from the instance's own
 * packet.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityEffect;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityEffectPacketEvent;

/**
 * 将要发送数据包的事件
 */
@Deprecated
public class CodeServerEntityEffectPacketEvent extends ServerEntityEffectPacketEvent 
{
    /**
     * 数据包
     */
    private PacketPlayOutEntityEffect packet;
    /**
     * Shared by all instances. It stays null if the lookup below throws, and getEntityId then
     * returns null.
     */
    private static Field fieldId;
    static 
    {
        try 
        {
            fieldId = PacketPlayOutEntityEffect.class.getDeclaredField("a");
            // The field is not public, so without this call every get would throw and getEntityId
            // would return null.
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
    public CodeServerEntityEffectPacketEvent(Player player, PacketPlayOutEntityEffect packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // The trigger is marked OUT and carries the packet and its send listener, so the
        // superclass sees an outgoing send.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntityEffect getPacket()
    {
        return packet;
    }



    @Override
    public Integer getEntityId() 
    {
        try 
        {
            // Field.get hands back a boxed Integer, which the cast unboxes; any exception,
            // including a null handle, gives null instead.
            return (int) fieldId.get(packet);
        } 
        catch (Exception ex) 
        {
            return null;
        }
    }
}
