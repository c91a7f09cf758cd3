package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送配方書頁面相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientAutoRecipePacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientAutoRecipePacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Construction is delegated entirely to PacketEvent; recipe details come from the
        // subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * The shared static list is what Bukkit dispatches through for this event type.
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
        // Required static lookup Bukkit uses to register listeners for this event.
        return handlers;
    }

    /**
     * 取得選取配方的窗口ID
     * <p>
     *
     * @return int
     */
    public abstract int getWindowId();

    /**
     * 取得選擇配方的命名空間索引
     * <p>
     * 該配方與 {@link #getWindowId()} 的窗口有關。
     *
     * @return NamespacedKey
     */
    public abstract NamespacedKey getKey();

    /**
     * 取得是否按下了 SHIFT 鍵
     * <p>
     * 也就是Shift + 點擊某個配方，是否要合成所有當前的配方
     * <p>
     *
     * @return boolean
     */
    public abstract boolean isMakeAll();


}
