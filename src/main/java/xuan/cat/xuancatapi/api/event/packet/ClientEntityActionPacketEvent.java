package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送實體動作相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientEntityActionPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientEntityActionPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; action type and jump strength come from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Per-class handler list so entity action listeners are kept separate.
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
        // Bukkit needs this static method to register listeners for this event.
        return handlers;
    }

    /**
     * 列舉實體動作的動作選擇
     *
     */
    public enum Type {

        /**
         * 按下(蹲下、SHIFT)鍵
         */
        PRESS_SHIFT_KEY,

        /**
         * 放開(站起來、取消蹲下)鍵
         */
        RELEASE_SHIFT_KEY,

        /**
         * 停止睡眠
         */
        STOP_SLEEPING,

        /**
         * 啟動衝刺
         */
        START_SPRINTING,

        /**
         * 取消衝刺
         */
        STOP_SPRINTING,

        /**
         * 開始騎乘跳躍，可以透過 {@link #getHorseJump()} 讀取跳躍力量
         * <p>
         *
         */
        START_RIDING_JUMP,

        /**
         * 停止騎乘跳躍
         * <p>
         *
         */
        STOP_RIDING_JUMP,

        /**
         * 打開物品欄
         */
        OPEN_INVENTORY,

        /**
         * 開啟空中飛行(鞘翅)
         */
        START_FALL_FLYING
    }

    /**
     * 取得實體動作類型
     * <p>
     *
     * @return Type
     */
    public abstract Type getType();

    /**
     * 取得跳躍力量
     * <p>
     *
     * @return int
     */
    public abstract int getHorseJump();


}
