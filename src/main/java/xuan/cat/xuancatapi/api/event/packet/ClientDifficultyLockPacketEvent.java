package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送鎖定難度相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientDifficultyLockPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientDifficultyLockPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; the lock flag comes from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Per-class handler list required by Bukkit dispatch.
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
        // Static lookup Bukkit uses to register listeners for this event type.
        return handlers;
    }

    /**
     * 取得玩家想要對伺服器難度進行鎖定(true)或解鎖(false)
     * <p>
     *
     * @return boolean
     */
    public abstract boolean isLock();

}
