/*
 * Wraps an outgoing experience orb spawn packet for one player in a packet event and exposes an
 * entity id read from it. A static block caches the packet class's field a once. The constructor
 * keeps the packet, and getEntityId reads the cached field from it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutSpawnEntityExperienceOrb;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSpawnEntityExperienceOrbPacketEvent;

//经验球实体生成事件：经验球实体生成消息包，可以修改此消息包使得客户端显示实体生成
@Deprecated
public class CodeServerSpawnEntityExperienceOrbPacketEvent extends ServerSpawnEntityExperienceOrbPacketEvent {
    //网络包
    private PacketPlayOutSpawnEntityExperienceOrb packet;


    //ID
    private static Field fieldId;
    static {
        // Runs once at class load. On any failure the stack trace is printed and fieldId stays
        // null, so every later getEntityId call returns null.
        try {
            fieldId = PacketPlayOutSpawnEntityExperienceOrb.class.getDeclaredField("a");
            // Lets get read the field whatever access modifier it was declared with.
            fieldId.setAccessible(true);
        } catch (Exception ex) {ex.printStackTrace();}
    }



    public CodeServerSpawnEntityExperienceOrbPacketEvent(Player player, PacketPlayOutSpawnEntityExperienceOrb packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The trigger pairs the OUT direction with this packet and the send listener.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        this.packet = packet;
    }


    public PacketPlayOutSpawnEntityExperienceOrb getPacket() {
        return packet;
    }


    @Override
    public Integer getEntityId() {
        // The (int) cast unboxes the Object that get returns. A null fieldId, a null value or a
        // non-Integer value throws here, the exception is swallowed, and the method falls through
        // to return null.
        try {
            return (int) fieldId.get(packet);
        } catch (Exception ex) {}

        return null;
    }
}
