/*
 * Wraps an outgoing basic entity spawn packet for one player in a packet event. Field a of the
 * packet class is resolved by reflection in a static block shared by all instances. Each instance
 * keeps its own packet, and getEntityId reads the shared field from it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntity;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSpawnEntityPacketEvent;

//基础实体生成事件：基础实体生成消息包，可以修改此消息包使得客户端显示实体生成
@Deprecated
public class CodeServerSpawnEntityPacketEvent extends ServerSpawnEntityPacketEvent {
    //网络包
    private PacketPlayOutSpawnEntity packet;


    //ID
    private static Field fieldId;
    static {
        // One lookup serves every instance. A failed lookup prints its stack trace and leaves
        // fieldId null.
        try {
            fieldId = PacketPlayOutSpawnEntity.class.getDeclaredField("a");
            fieldId.setAccessible(true);
        } catch (Exception ex) {ex.printStackTrace();}
    }



    public CodeServerSpawnEntityPacketEvent(Player player, PacketPlayOutSpawnEntity packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger is made in the super call itself, since nothing may run before it. It holds
        // the OUT direction, this packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }


    public PacketPlayOutSpawnEntity getPacket() {
        return packet;
    }


    @Override
    public Integer getEntityId() {
        // A null field, a null value or a value that is not an Integer makes this line throw. The
        // catch below ignores the exception, so callers get null rather than an exception.
        try {
            return (int) fieldId.get(packet);
        } catch (Exception ex) {}

        return null;
    }
}
