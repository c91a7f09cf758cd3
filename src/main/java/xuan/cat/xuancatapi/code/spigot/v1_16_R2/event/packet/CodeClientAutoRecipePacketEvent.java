/*
 * Presents a client's recipe-book click as a plugin event carrying a window id, a recipe key and a
 * make-all flag. Each getter reads one packet field on demand through a handle found when the
 * class loads, so the values reflect the packet's state at the moment of the call.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.MinecraftKey;
import net.minecraft.server.v1_16_R2.PacketPlayInAutoRecipe;

import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftNamespacedKey;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientAutoRecipePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInAutoRecipe 的事件
 */
public class CodeClientAutoRecipePacketEvent extends ClientAutoRecipePacketEvent {

    private final PacketPlayInAutoRecipe packet;

    private static final Field fieldWindowId;
    private static final Field fieldKey;
    private static final Field fieldMakeAll;

    static {
        fieldWindowId = PacketFields.find(PacketPlayInAutoRecipe.class, "a");
        fieldKey = PacketFields.find(PacketPlayInAutoRecipe.class, "b");
        fieldMakeAll = PacketFields.find(PacketPlayInAutoRecipe.class, "c");
    }

    public CodeClientAutoRecipePacketEvent(Player player, PacketPlayInAutoRecipe packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInAutoRecipe getPacket() {
        return packet;
    }

    @Override
    public int getWindowId() {
        // The literal 0 passed to read matches this getter's int return type.
        return PacketFields.read(fieldWindowId, packet, 0);
    }

    @Override
    public NamespacedKey getKey() {
        // A null key from the packet is returned as null rather than being converted by
        // CraftNamespacedKey.
        MinecraftKey key = PacketFields.read(fieldKey, packet, null);
        return key != null ? CraftNamespacedKey.fromMinecraft(key) : null;
    }

    @Override
    public boolean isMakeAll() {
        // The literal false passed to read matches the boolean return type.
        return PacketFields.read(fieldMakeAll, packet, false);
    }
}
