/*
 * Wraps an outgoing entity metadata packet bound for a player as a packet event, and reads an
 * entity id from that packet by reflection. The field handle is looked up once, when the class
 * loads, and every instance shares it. getEntityId reads the field from the instance's own packet
 * on each call.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntityMetadata;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityMetadataPacketEvent;

/**
 * 将要发送数据包的事件
 */
@Deprecated
public class CodeServerEntityMetadataPacketEvent extends ServerEntityMetadataPacketEvent 
{
    /**
     * 数据包
     */
    private PacketPlayOutEntityMetadata packet;
    /**
     * Shared by every instance; it stays null if the lookup below throws, and getEntityId then
     * returns null.
     */
    private static Field fieldId;
    static 
    {
        try 
        {
            fieldId = PacketPlayOutEntityMetadata.class.getDeclaredField("a");
            // Needed because the field is not public; without it each read would throw and
            // getEntityId would give null.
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
    public CodeServerEntityMetadataPacketEvent(Player player, PacketPlayOutEntityMetadata packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // The trigger is marked OUT and ties the packet and its send listener to this event before
        // the superclass stores them.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntityMetadata getPacket()
    {
        return packet;
    }



    @Override
    public Integer getEntityId() 
    {
        try 
        {
            // Field.get boxes the value as Integer and the cast unboxes it; a null handle or any
            // other failure is caught and returns null.
            return (int) fieldId.get(packet);
        } 
        catch (Exception ex) 
        {
            return null;
        }
    }
}
