/*
 * Presents a client's book-edit packet as a plugin event carrying the edited item, the signing
 * flag and the hand. Each getter reads one packet field through a handle found once when the class
 * loads and converts NMS values to Bukkit ones on each call.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInBEdit;

import org.bukkit.craftbukkit.v1_16_R2.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.event.packet.ClientBookEditPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInBEdit 的事件
 */
public class CodeClientBookEditPacketEvent extends ClientBookEditPacketEvent {

    private final PacketPlayInBEdit packet;

    private static final Field fieldItem;
    private static final Field fieldSigning;
    private static final Field fieldHand;

    static {
        fieldItem = PacketFields.find(PacketPlayInBEdit.class, "a");
        fieldSigning = PacketFields.find(PacketPlayInBEdit.class, "b");
        fieldHand = PacketFields.find(PacketPlayInBEdit.class, "c");
    }

    public CodeClientBookEditPacketEvent(Player player, PacketPlayInBEdit packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInBEdit getPacket() {
        return packet;
    }

    @Override
    public ItemStack getItem() {
        net.minecraft.server.v1_16_R2.ItemStack item = PacketFields.read(fieldItem, packet, null);
        // asBukkitCopy returns a copy, so changing the returned ItemStack leaves the item inside
        // the packet as it was. A null item gives null.
        return item != null ? CraftItemStack.asBukkitCopy(item) : null;
    }

    @Override
    public boolean isSigning() {
        // The literal false passed to read matches the boolean return type.
        return PacketFields.read(fieldSigning, packet, false);
    }

    @Override
    public EquipmentSlot getHand() {
        // The raw hand value becomes a Bukkit EquipmentSlot through PacketFields.hand.
        return PacketFields.hand(PacketFields.read(fieldHand, packet, null));
    }
}
