package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.util.Vector;

/**
 * 當客戶端(玩家)發送方塊操作相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientBlockDigPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientBlockDigPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Only base state is set here; position, face and dig type come from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Class-wide handler list required by Bukkit event dispatch.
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
        // Bukkit calls this static method reflectively; it must stay public and static.
        return handlers;
    }

    /**
     * 方塊操作種類的列舉
     *
     */
    public enum DigType {

        /**
         * 開始破壞方塊
         */
        START_DESTROY_BLOCK,

        /**
         * 中止破壞方塊
         */
        ABORT_DESTROY_BLOCK,

        /**
         * 停止破壞方塊
         */
        STOP_DESTROY_BLOCK,

        /**
         * 丟出背包內(全部)指定物品(與 {@link #DROP_ITEM}有關)
         */
        DROP_ALL_ITEMS,

        /**
         * 丟出背包內(一個)指定物品(與 {@link #DROP_ALL_ITEMS}有關)
         */
        DROP_ITEM,

        /**
         * 釋放正在使用的物品
         */
        RELEASE_USE_ITEM,

        /**
         * 將手上物品與副手交換
         */
        SWAP_ITEM_WITH_OFFHAND
    }


    /**
     * 方塊位置(三維向量)
     * <p>
     *
     * @return Vector
     */
    public abstract Vector getLocation();

    /**
     * 玩家所面方塊的面向
     * <p>
     *
     * @return BlockFace
     */
    public abstract BlockFace getFace();

    /**
     * 方塊操作種類
     * <p>
     *
     * @return DigType
     */
    public abstract DigType getDigType();


}
