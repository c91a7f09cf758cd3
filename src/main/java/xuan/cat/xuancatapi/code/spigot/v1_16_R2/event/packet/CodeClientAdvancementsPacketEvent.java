/*
 * Presents a client's advancement-tab packet as a plugin event. The constructor marks the packet
 * as incoming and keeps it. On each call, the getters read its fields through Field handles and
 * turn the values into Bukkit types. The handles are looked up once when the class loads and are
 * shared by every event of this type.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.PacketPlayInAdvancements;

import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftNamespacedKey;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientAdvancementsPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInAdvancements 的事件
 */
public class CodeClientAdvancementsPacketEvent extends ClientAdvancementsPacketEvent {

    private final PacketPlayInAdvancements packet;

    private static final Field fieldStatus;
    private static final Field fieldKey;

    static {
        fieldStatus = PacketFields.find(PacketPlayInAdvancements.class, "a");
        fieldKey = PacketFields.find(PacketPlayInAdvancements.class, "b");
    }

    public CodeClientAdvancementsPacketEvent(Player player, PacketPlayInAdvancements packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInAdvancements getPacket() {
        return packet;
    }

    @Override
    public Status getStatus() {
        // The packet's own status constant is passed to PacketFields.byName together with the
        // API's Status class, which yields the API value.
        return PacketFields.byName(Status.class, PacketFields.<PacketPlayInAdvancements.Status>read(fieldStatus, packet, null));
    }

    @Override
    public NamespacedKey getKey() {
        MinecraftKey key = PacketFields.read(fieldKey, packet, null);
        // A null key from the packet is returned as null and never reaches
        // CraftNamespacedKey.fromMinecraft.
        return key != null ? CraftNamespacedKey.fromMinecraft(key) : null;
    }
}
