/*
 * Presents a client's block-digging packet as a plugin event carrying the block position, the face
 * and the dig type. Each getter reads one packet field through a handle found once when the class
 * loads. The NMS position and enum values are turned into a Vector and API enums on each call, and
 * null stays null.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.event.packet;

import java.lang.reflect.Field;

import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.EnumDirection;
import net.minecraft.server.v1_16_R2.PacketPlayInBlockDig;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.event.packet.ClientBlockDigPacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketEvent;
import xuan.cat.xuancatapi.api.event.packet.PacketTrigger;

/**
 * 客戶端發來 PacketPlayInBlockDig 的事件
 */
public class CodeClientBlockDigPacketEvent extends ClientBlockDigPacketEvent {

    private final PacketPlayInBlockDig packet;

    private static final Field fieldPosition;
    private static final Field fieldFace;
    private static final Field fieldDigType;

    static {
        fieldPosition = PacketFields.find(PacketPlayInBlockDig.class, "a");
        fieldFace = PacketFields.find(PacketPlayInBlockDig.class, "b");
        fieldDigType = PacketFields.find(PacketPlayInBlockDig.class, "c");
    }

    public CodeClientBlockDigPacketEvent(Player player, PacketPlayInBlockDig packet, PacketEvent.Cause cause, boolean isAsync) {
        super(new CodePacketTrigger(PacketTrigger.Type.IN, packet), player, cause, isAsync);
        this.packet = packet;
    }

    public PacketPlayInBlockDig getPacket() {
        return packet;
    }

    @Override
    public Vector getLocation() {
        BlockPosition position = PacketFields.read(fieldPosition, packet, null);
        // Copies the block position into a Vector of whole block coordinates; for example, a dig
        // at 10, 64, -3 gives Vector(10.0, 64.0, -3.0). A null position gives null.
        return position != null ? new Vector(position.getX(), position.getY(), position.getZ()) : null;
    }

    @Override
    public BlockFace getFace() {
        // The packet's direction constant is matched to a BlockFace by PacketFields.byName.
        return PacketFields.byName(BlockFace.class, PacketFields.<EnumDirection>read(fieldFace, packet, null));
    }

    @Override
    public DigType getDigType() {
        // The packet's dig-type constant is matched to the API's DigType through
        // PacketFields.byName, in the same way as the face.
        return PacketFields.byName(DigType.class, PacketFields.<PacketPlayInBlockDig.EnumPlayerDigType>read(fieldDigType, packet, null));
    }
}
