package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送重生、請求統計訊息相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientClientCommandPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientClientCommandPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; the command type comes from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Per-class handler list required for Bukkit dispatch.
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
        // Static lookup Bukkit uses when registering listeners for this event.
        return handlers;
    }

    /**
     * 客戶端指令的類型
     *
     */
    public enum Type {

        /**
         * 執行重生
         */
        PERFORM_RESPAWN,

        /**
         * 請求統計訊息
         */
        REQUEST_STATS
    }

    /**
     * 取得此事件的類型
     * <p>
     *
     * @return Type
     */
    public abstract Type getType();

}
