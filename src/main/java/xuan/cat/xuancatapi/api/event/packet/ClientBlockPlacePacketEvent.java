package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.EquipmentSlot;

/**
 * 當客戶端(玩家)發送方塊放置相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientBlockPlacePacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientBlockPlacePacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base PacketEvent state only; hand and timestamp are supplied by the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Returns this class's own handler list so block place listeners are kept separate.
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
        // Static accessor Bukkit needs to register listeners for this event type.
        return handlers;
    }

    /**
     * 取得執行方塊放置的是主手或副手
     * <p>
     *
     * @return EquipmentSlot
     */
    public abstract EquipmentSlot getHand();

    /**
     * 取得客戶端放置方塊的時間戳
     * <p>
     *
     * @return long
     */
    public abstract long getTimestamp();


}
