package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當客戶端(玩家)發送飛行相關包的時候觸發
 * <p>
 *
 */
public abstract class ClientFlyingPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包來源的玩家
     * @param isAsync        是否多線程
     */
    public ClientFlyingPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Base state only; position, rotation and ground flag come from the subclass.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Per-class handler list used to dispatch movement packets.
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
        // Static lookup Bukkit uses when registering listeners.
        return handlers;
    }




    /**
     * 是否具有向量的資料
     *
     * @return boolean
     */
    public abstract boolean isVector();

    /**
     * 是否具有位置的資料
     *
     * @return boolean
     */
    public abstract boolean isLocation();


    /**
     * 取得X座標
     * <p>
     *
     * @return double
     */
    public abstract double getX(double defaultX);
    /**
     * Falls back to the player's current server-side X when the packet has no position; for
     * example, a rotation-only packet yields the player's existing X.
     */
    public double getX() {
        return getX(getPlayer().getLocation().getX());
    }

    /**
     * 取得Y座標
     * <p>
     *
     * @return double
     */
    public abstract double getY(double defaultY);
    /**
     * Same fallback as getX, using the player's current Y.
     */
    public double getY() { return getY(getPlayer().getLocation().getY()); }

    /**
     * 取得Z座標
     * <p>
     *
     * @return double
     */
    public abstract double getZ(double defaultZ);
    /**
     * Same fallback as getX, using the player's current Z.
     */
    public double getZ() { return getZ(getPlayer().getLocation().getZ()); }

    /**
     * 取得攝影機水平轉向角度
     * <p>
     *
     * @return float
     */
    public abstract float getYaw(float defaultYaw);
    /**
     * Falls back to the player's current yaw when the packet carries no rotation.
     */
    public float getYaw() {
        return getYaw(getPlayer().getLocation().getYaw());
    }

    /**
     * 取得攝影機垂直轉向角度
     * <p>
     *
     * @return float
     */
    public abstract float getPitch(float defaultPitch);
    /**
     * Falls back to the player's current pitch when the packet carries no rotation.
     */
    public float getPitch() {
        return getPitch(getPlayer().getLocation().getPitch());
    }

    /**
     * 玩家是否已經碰觸到方塊
     * <p>
     *
     * @return boolean
     */
    public abstract boolean onGround();


}
