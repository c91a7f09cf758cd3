package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送附魔台附魔相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientEnchantItemPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientEnchantItemPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; window ID and slot come from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Class-wide handler list used to dispatch enchant packets.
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
        // Static accessor Bukkit resolves by reflection for listener registration.
        return handlers;
    }

    /**
     * 玩家用於點擊附魔按鈕所執行的接收的窗口ID
     * <p>
     *
     * @return int
     */
    public abstract int getWindowId();

    /**
     * 玩家在 {@link #getWindowId()} 的窗口中點擊的附魔按鈕位置
     * <p>
     *
     * @return int
     */
    public abstract int getSlot();


}
