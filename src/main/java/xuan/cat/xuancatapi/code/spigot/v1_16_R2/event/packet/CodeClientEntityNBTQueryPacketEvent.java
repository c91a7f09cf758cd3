/*
 * Wraps a client's entity NBT query packet as an event. It exposes a transaction id from field "a"
 * and an entity id from field "b". Both reflective handles are looked up once in the static block
 * and shared by every instance. The getters read from the stored packet on each call and pass 0 to
 * read as its default argument.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInEntityNBTQuery;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientEntityNBTQueryPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInEntityNBTQuery 的事件
 */
public class CodeClientEntityNBTQueryPacketEvent extends ClientEntityNBTQueryPacketEvent {

    private final PacketPlayInEntityNBTQuery packet;

    /**
     * Static handles are filled in by the static block during class initialization, so each one
     * exists before the first constructor runs.
     */
    private static final Field fieldTransactionId;
    private static final Field fieldEntityId;

    static {
        fieldTransactionId = PacketFields.find(PacketPlayInEntityNBTQuery.class, "a");
        fieldEntityId = PacketFields.find(PacketPlayInEntityNBTQuery.class, "b");
    }

    public CodeClientEntityNBTQueryPacketEvent(Player player, PacketPlayInEntityNBTQuery packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInEntityNBTQuery getPacket() {
        return packet;
    }

    @Override
    public int getTransactionId() {
        return PacketFields.read(fieldTransactionId, packet, 0);
    }

    @Override
    public int getEntityId() {
        return PacketFields.read(fieldEntityId, packet, 0);
    }
}
