package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送更換手持物品相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientHeldItemSlotPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientHeldItemSlotPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; the hotbar index comes from the subclass.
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
        // Static accessor Bukkit resolves by reflection when registering listeners.
        return handlers;
    }



    /**
     * 取得選取的快捷欄位置
     * <p>
     *
     * @return int
     */
    public abstract int getHandIndex();

}
