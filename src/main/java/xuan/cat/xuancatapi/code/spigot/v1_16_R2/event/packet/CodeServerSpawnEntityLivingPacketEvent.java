/*
 * Wraps an outgoing living entity spawn packet for one player in a packet event. Field a of that
 * packet class is looked up by reflection once per class load. The constructor hands an outbound
 * trigger to the superclass and stores the packet, which getEntityId later reads through the
 * cached field.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityLiving;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSpawnEntityLivingPacketEvent;

//生物实体生成事件：生物实体生成消息包，可以修改此消息包使得客户端显示实体生成
@Deprecated
public class CodeServerSpawnEntityLivingPacketEvent extends ServerSpawnEntityLivingPacketEvent {
    //网络包
    private PacketPlayOutSpawnEntityLiving packet;


    //ID
    private static Field fieldId;
    static {
        // If getDeclaredField finds no field named a, the exception is only printed, and fieldId
        // remains null for the life of the class.
        try {
            fieldId = PacketPlayOutSpawnEntityLiving.class.getDeclaredField("a");
            fieldId.setAccessible(true);
        } catch (Exception ex) {ex.printStackTrace();}
    }



    public CodeServerSpawnEntityLivingPacketEvent(Player player, PacketPlayOutSpawnEntityLiving packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Built inline because super must be called first. It carries the OUT direction, the
        // packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }


    public PacketPlayOutSpawnEntityLiving getPacket() {
        return packet;
    }


    @Override
    public Integer getEntityId() {
        // Returns the field value unboxed. Any exception, including the one from a null fieldId,
        // is caught and turns into a null result.
        try {
            return (int) fieldId.get(packet);
        } catch (Exception ex) {}

        return null;
    }
}
