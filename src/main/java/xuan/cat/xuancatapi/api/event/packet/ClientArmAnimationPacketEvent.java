package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.EquipmentSlot;

/**
 * 當客戶端(玩家)發送手部動作相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientArmAnimationPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientArmAnimationPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // All arguments go straight to PacketEvent; the hand is supplied by the concrete subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Returns the class-wide list so listeners registered for this event type receive it.
     */
    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    /**
     * 事件註冊表
     *
     * @return HandlerList
     */
    public static HandlerList getHandlerList() {
        // Required static lookup Bukkit uses when registering listeners for this event.
        return handlers;
    }

    /**
     * 取得執行手部動作的是主手或副手
     * <p>
     *
     * @return EquipmentSlot
     */
    public abstract EquipmentSlot getHand();

}
