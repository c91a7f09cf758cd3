/*
 * Wraps an outgoing painting spawn packet for one player in a packet event and reads an entity id
 * from it. Reflection on the packet class's field a happens once at class load, while the
 * constructor stores the packet that getEntityId reads.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityPainting;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSpawnEntityPaintingPacketEvent;

//画实体生成事件：画实体生成消息包，可以修改此消息包使得客户端显示实体生成
@Deprecated
public class CodeServerSpawnEntityPaintingPacketEvent extends ServerSpawnEntityPaintingPacketEvent {
    //网络包
    private PacketPlayOutSpawnEntityPainting packet;


    //ID
    private static Field fieldId;
    static {
        // Any exception is printed and swallowed, leaving fieldId null.
        try {
            fieldId = PacketPlayOutSpawnEntityPainting.class.getDeclaredField("a");
            // Needed so that get can read the field regardless of its declared access.
            fieldId.setAccessible(true);
        } catch (Exception ex) {ex.printStackTrace();}
    }



    public CodeServerSpawnEntityPaintingPacketEvent(Player player, PacketPlayOutSpawnEntityPainting packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // Passes an outbound trigger holding this packet and the send listener, along with the
        // player, the cause and the async flag.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }


    public PacketPlayOutSpawnEntityPainting getPacket() {
        return packet;
    }


    @Override
    public Integer getEntityId() {
        // Reads field a from the stored packet and unboxes it to int. When reflection fails or the
        // value is not an Integer, the exception is dropped and null is returned instead.
        try {
            return (int) fieldId.get(packet);
        } catch (Exception ex) {}

        return null;
    }
}
