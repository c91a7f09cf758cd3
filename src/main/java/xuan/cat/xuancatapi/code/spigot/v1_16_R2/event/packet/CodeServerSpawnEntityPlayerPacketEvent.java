/*
 * Wraps an outgoing named entity spawn packet for one player in a packet event and exposes the
 * entity id held in it. A static block caches the packet class's field a by reflection. The
 * constructor keeps the packet, and getEntityId reads the cached field from it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayOutNamedEntitySpawn;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;
import xuan.cat.xuancatapi.api.event.packet.ServerSpawnEntityPlayerPacketEvent;

//玩家实体生成事件：玩家实体生成消息包，可以修改此消息包使得客户端显示玩家实体的生成
public class CodeServerSpawnEntityPlayerPacketEvent extends ServerSpawnEntityPlayerPacketEvent {
    //网络包
    private PacketPlayOutNamedEntitySpawn packet;


    //ID
    private static Field fieldId;
    static {
        // Runs once per class load. A missing field only prints a stack trace, so fieldId can
        // remain null.
        try {
            fieldId = PacketPlayOutNamedEntitySpawn.class.getDeclaredField("a");
            fieldId.setAccessible(true);
        } catch (Exception ex) {ex.printStackTrace();}
    }



    public CodeServerSpawnEntityPlayerPacketEvent(Player player, PacketPlayOutNamedEntitySpawn packet, GenericFutureListener<? extends Future<? super Void>> genericfuturelistener, PacketEvent.Cause cause, boolean isAsync) {
        // The super call must come first, so the outbound trigger with this packet and the send
        // listener is created right inside it.
        super(new CodePacketTrigger(PacketTrigger.Type.OUT, packet, genericfuturelistener), player, cause, isAsync);

        // Assigned after super returns, so the packet is not yet available while the superclass
        // constructor runs.
        this.packet = packet;
    }


    public PacketPlayOutNamedEntitySpawn getPacket() {
        return packet;
    }


    @Override
    public Integer getEntityId() {
        // Because any exception is caught without action, a failed lookup or an unexpected value
        // type ends with null instead of an error.
        try {
            return (int) fieldId.get(packet);
        } catch (Exception ex) {}

        return null;
    }
}
