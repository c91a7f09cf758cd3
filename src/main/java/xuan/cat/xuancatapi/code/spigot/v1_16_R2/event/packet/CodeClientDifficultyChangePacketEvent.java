/*
 * Wraps a client's difficulty-change packet as an event. The static block resolves the packet
 * field "a" once for the class. getDifficulty reads that field from the stored packet on every
 * call and maps the server difficulty enum onto Bukkit's Difficulty by constant name. A change
 * made to the packet therefore shows in the next call.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.EnumDifficulty;
import net.minecraft.server.v1_16_R2.PacketPlayInDifficultyChange;

import org.bukkit.Difficulty;
import org.bukkit.entity.Player;

import xuan.cat.xuancatapi.api.event.packet.ClientDifficultyChangePacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInDifficultyChange 的事件
 */
public class CodeClientDifficultyChangePacketEvent extends ClientDifficultyChangePacketEvent {

    private final PacketPlayInDifficultyChange packet;

    private static final Field fieldDifficulty;

    static {
        fieldDifficulty = PacketFields.find(PacketPlayInDifficultyChange.class, "a");
    }

    public CodeClientDifficultyChangePacketEvent(Player player, PacketPlayInDifficultyChange packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInDifficultyChange getPacket() {
        return packet;
    }

    @Override
    public Difficulty getDifficulty() {
        // The explicit type argument fixes read's result as EnumDifficulty before byName looks up
        // its name in Difficulty. null is read's default argument.
        return PacketFields.byName(Difficulty.class, PacketFields.<EnumDifficulty>read(fieldDifficulty, packet, null));
    }
}
