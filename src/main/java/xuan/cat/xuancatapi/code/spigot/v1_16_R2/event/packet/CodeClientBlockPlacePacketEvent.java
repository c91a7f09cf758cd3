/*
 * Presents a client's use-item packet as a plugin event carrying the hand and a timestamp, both
 * read on demand from the packet through Field handles found once when the class loads.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInBlockPlace;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

import xuan.cat.xuancatapi.api.event.packet.ClientBlockPlacePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInBlockPlace 的事件
 */
public class CodeClientBlockPlacePacketEvent extends ClientBlockPlacePacketEvent {

    private final PacketPlayInBlockPlace packet;

    private static final Field fieldHand;
    private static final Field fieldTimestamp;

    static {
        fieldHand = PacketFields.find(PacketPlayInBlockPlace.class, "a");
        // Unlike the hand, this field is looked up under the name timestamp.
        fieldTimestamp = PacketFields.find(PacketPlayInBlockPlace.class, "timestamp");
    }

    public CodeClientBlockPlacePacketEvent(Player player, PacketPlayInBlockPlace packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInBlockPlace getPacket() {
        return packet;
    }

    @Override
    public EquipmentSlot getHand() {
        // The raw hand value becomes a Bukkit EquipmentSlot through PacketFields.hand.
        return PacketFields.hand(PacketFields.read(fieldHand, packet, null));
    }

    @Override
    public long getTimestamp() {
        // The long literal 0L passed to read matches the getter's long return type.
        return PacketFields.read(fieldTimestamp, packet, 0L);
    }
}
