/*
 * Presents a client's beacon-effect choice as a plugin event. Each of the two getters reads one
 * int field from the packet and looks it up with Bukkit's Effect.getById, using Field handles
 * found once when the class loads.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInBeacon;

import org.bukkit.Effect;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientBeaconPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInBeacon 的事件
 */
public class CodeClientBeaconPacketEvent extends ClientBeaconPacketEvent {

    private final PacketPlayInBeacon packet;

    private static final Field fieldPrimary;
    private static final Field fieldSecondary;

    static {
        fieldPrimary = PacketFields.find(PacketPlayInBeacon.class, "a");
        fieldSecondary = PacketFields.find(PacketPlayInBeacon.class, "b");
    }

    public CodeClientBeaconPacketEvent(Player player, PacketPlayInBeacon packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInBeacon getPacket() {
        return packet;
    }

    /**
     * 依數據包中的效果ID查找，沒有對應的效果時返回 null
     */
    @Override
    public Effect getPrimaryEffect() {
        return Effect.getById(PacketFields.read(fieldPrimary, packet, -1));
    }

    @Override
    public Effect getSecondaryEffect() {
        // This is the same lookup as the primary effect but for the second slot, also with -1
        // passed as read's third argument, so an ID with no matching effect gives null.
        return Effect.getById(PacketFields.read(fieldSecondary, packet, -1));
    }
}
