/*
 * Presents a client's custom-payload packet as an event and reads its channel key by reflection.
 * The handle for the packet field "tag" is looked up once, when the class initializes, and every
 * instance shares it. getKey reads that field from the stored packet on each call and turns the
 * server key into a Bukkit NamespacedKey.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.PacketPlayInCustomPayload;

import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftNamespacedKey;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientCustomPayloadPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInCustomPayload 的事件
 */
public class CodeClientCustomPayloadPacketEvent extends ClientCustomPayloadPacketEvent {

    private final PacketPlayInCustomPayload packet;

    /**
     * Set in the static block, so it is ready before any constructor or getKey call can run.
     */
    private static final Field fieldKey;

    static {
        fieldKey = PacketFields.find(PacketPlayInCustomPayload.class, "tag");
    }

    public CodeClientCustomPayloadPacketEvent(Player player, PacketPlayInCustomPayload packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInCustomPayload getPacket() {
        return packet;
    }

    @Override
    public NamespacedKey getKey() {
        // null is passed to read as its default argument.
        MinecraftKey key = PacketFields.read(fieldKey, packet, null);
        // A missing key is returned as null rather than being passed to
        // CraftNamespacedKey.fromMinecraft.
        return key != null ? CraftNamespacedKey.fromMinecraft(key) : null;
    }
}
