package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * 當客戶端(玩家)發送書本編輯相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientBookEditPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientBookEditPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; the edited item, hand and signing flag come from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Bukkit dispatches through this static list; listeners that reject book text cancel the event
     * here.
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
     * 玩家所編輯的物體
     * <p>
     * 玩家可以透過此包來編輯寫有文字的書、或是羽毛筆。
     * <p>
     * 在此事件中，可以判斷這些文字是否符合遊戲內規定的規則，當遭遇到異常時，請取消此事件。
     * <p>
     *
     * @return ItemStack
     */
    public abstract ItemStack getItem();

    /**
     * 是否目前正在簽署書本
     * <p>
     *
     * @return boolean
     */
    public abstract boolean isSigning();

    /**
     * 取得編輯書本的是主手或副手
     * <p>
     *
     * @return EquipmentSlot
     */
    public abstract EquipmentSlot getHand();


}
