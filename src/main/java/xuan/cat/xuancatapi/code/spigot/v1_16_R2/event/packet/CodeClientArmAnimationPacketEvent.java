/*
 * Presents a client's arm-swing packet as a plugin event whose only extra value is the hand. The
 * single Field handle is found once when the class loads and is reused by every event.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInArmAnimation;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

import xuan.cat.xuancatapi.api.event.packet.ClientArmAnimationPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInArmAnimation 的事件
 */
public class CodeClientArmAnimationPacketEvent extends ClientArmAnimationPacketEvent {

    private final PacketPlayInArmAnimation packet;

    private static final Field fieldHand;

    static {
        fieldHand = PacketFields.find(PacketPlayInArmAnimation.class, "a");
    }

    public CodeClientArmAnimationPacketEvent(Player player, PacketPlayInArmAnimation packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInArmAnimation getPacket() {
        return packet;
    }

    @Override
    public EquipmentSlot getHand() {
        // The raw hand value from the packet goes through PacketFields.hand to become a Bukkit
        // EquipmentSlot, with null passed as read's third argument.
        return PacketFields.hand(PacketFields.read(fieldHand, packet, null));
    }
}
