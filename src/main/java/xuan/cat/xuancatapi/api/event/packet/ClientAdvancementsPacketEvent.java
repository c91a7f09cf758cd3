package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送進度(成就)相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientAdvancementsPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientAdvancementsPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Cause and async flag are forwarded unchanged; Bukkit requires async events to be fired
        // off the main thread.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Bukkit finds listeners through this per-class static list, so each event subclass needs its
     * own handlers field.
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
        // Bukkit looks up this static method by reflection when registering listeners; removing it
        // breaks registration.
        return handlers;
    }

    /**
     * 進度動作類型
     *
     */
    public enum Status {

        /**
         * 開啟了一個進度選項卡(進入或開啟了成就介面)
         */
        OPENED_TAB,

        /**
         * 關閉了一個進度介面(關閉了成就介面)
         */
        CLOSED_SCREEN
    }




    /**
     * 取得進度動作類型
     * <p>
     *
     * @return Status
     */
    public abstract Status getStatus();

    /**
     * 取得進度的命名空間索引(在開啟了新的進度選項卡時，該屬性才可用)
     * <p>
     *
     * @return NamespacedKey
     */
    public abstract NamespacedKey getKey();


}
