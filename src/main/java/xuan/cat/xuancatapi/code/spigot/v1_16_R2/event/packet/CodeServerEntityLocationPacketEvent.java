/*
 * Wraps an outgoing entity movement packet bound for a player as a packet event, reads its entity
 * id by reflection, and classifies the packet by its concrete subtype. The id field handle is
 * looked up once at class load and shared. isVector and isLocation test only the runtime type, so
 * they need no reflection.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutEntity;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerEntityLocationPacketEvent;

/**
 * 将要发送数据包的事件
 */
@Deprecated
public class CodeServerEntityLocationPacketEvent extends ServerEntityLocationPacketEvent
{
    /**
     * 数据包
     */
    private PacketPlayOutEntity packet;
    private static Field fieldId;
    static 
    {
        try 
        {
            fieldId = PacketPlayOutEntity.class.getDeclaredField("a");
            // Lets the non-public field be read. If the lookup above throws, fieldId stays null
            // and getEntityId returns null.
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
    public CodeServerEntityLocationPacketEvent(Player player, PacketPlayOutEntity packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync)
    {
        // The trigger is marked OUT and carries the packet with its send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);
        this.packet = packet;
    }



    /**
     * 获取数据包
     * 
     * @return 发送的数据包
     */
    public PacketPlayOutEntity getPacket()
    {
        return packet;
    }


    @Override
    public Integer getEntityId() 
    {
        try 
        {
            // Field.get returns a boxed Integer, which the cast unboxes; any exception gives null.
            return (int) fieldId.get(packet);
        } 
        catch (Exception ex) 
        {
            return null;
        }
    }


    @Override
    public boolean isVector()
    {
        // True for look-only and move-plus-look packets, so a move-plus-look packet makes both
        // this and isLocation true.
        return packet instanceof PacketPlayOutEntity.PacketPlayOutEntityLook || packet instanceof PacketPlayOutEntity.PacketPlayOutRelEntityMoveLook;
    }


    @Override
    public boolean isLocation()
    {
        // True for move-only and move-plus-look packets. A packet of neither subtype gives false
        // here and in isVector.
        return packet instanceof PacketPlayOutEntity.PacketPlayOutRelEntityMove || packet instanceof PacketPlayOutEntity.PacketPlayOutRelEntityMoveLook;
    }
}
