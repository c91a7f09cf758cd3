/*
 * Wraps a client's difficulty-lock packet as an event. isLock reads the packet's boolean field "a"
 * through a reflective handle. The static block finds that handle once, and every instance shares
 * it.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.PacketPlayInDifficultyLock;

import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientDifficultyLockPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInDifficultyLock 的事件
 */
public class CodeClientDifficultyLockPacketEvent extends ClientDifficultyLockPacketEvent {

    private final PacketPlayInDifficultyLock packet;

    /**
     * Resolved during class initialization, before any instance exists.
     */
    private static final Field fieldLock;

    static {
        fieldLock = PacketFields.find(PacketPlayInDifficultyLock.class, "a");
    }

    public CodeClientDifficultyLockPacketEvent(Player player, PacketPlayInDifficultyLock packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInDifficultyLock getPacket() {
        return packet;
    }

    @Override
    public boolean isLock() {
        // false goes to read as its default argument, which matches the primitive boolean this
        // method returns.
        return PacketFields.read(fieldLock, packet, false);
    }
}
