package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送實體數據標籤查詢相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientEntityNBTQueryPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientEntityNBTQueryPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; transaction and entity IDs come from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Class-wide handler list used for Bukkit dispatch.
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
        // Static accessor required by Bukkit listener registration.
        return handlers;
    }


    /**
     * 取得交易編號ID
     * <p>
     *
     * @return int
     */
    public abstract int getTransactionId();

    /**
     * 取得實體的編號ID
     * <p>
     *
     * @return int
     */
    public abstract int getEntityId();


}
