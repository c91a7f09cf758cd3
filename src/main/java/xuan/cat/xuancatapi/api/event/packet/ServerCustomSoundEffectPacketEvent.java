package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.NamespacedKey;
import org.bukkit.SoundCategory;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.util.Vector;

/**
 * 當服務器發送自定義音效相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerCustomSoundEffectPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerCustomSoundEffectPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Implementations must supply key, category, location, volume and pitch. getLocation
        // returns a bare Vector, which carries no world, only coordinates.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Same list as getHandlerList; listeners here do not receive ServerEntitySoundPacketEvent,
     * which owns a separate list.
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
        return handlers;
    }

    /**
     * 取得音效的命名空間索引
     *
     * @return NamespacedKey
     */
    public abstract NamespacedKey getKey();

    /**
     * 取得音效類別
     *
     * @return SoundCategory
     */
    public abstract SoundCategory getCategory();

    /**
     * 取得音效位置(三維向量)
     *
     * @return Vector
     */
    public abstract Vector getLocation();

    /**
     * 取得音量
     *
     * @return float
     */
    public abstract float getVolume();

    /**
     * 取得音調
     *
     * @return float
     */
    public abstract float getPitch();

}
