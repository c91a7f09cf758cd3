/*
 * Abstract Bukkit event for world-event packets sent to a player. The constructor hands the
 * trigger, target player, cause and async flag to PacketEvent and keeps nothing of its own. The
 * class has one static HandlerList, returned both by the instance getHandlers and by the static
 * getHandlerList, which is the pair Bukkit needs to register and call listeners. The nested Type
 * enum pairs each world-event kind with the numeric id used for it in the packet.
 */
package xuan.cat.xuancatapi.api.event.packet;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * 當服務器發送世界事件相關包的時候觸發
 * <p>
 *
 */
public abstract class ServerWorldEventPacketEvent extends PacketEvent {

    /**
     * 創建事件
     *
     * @param delayedTrigger 延遲觸發器
     * @param player         數據包發送的目標玩家
     * @param cause          觸發原因
     * @param isAsync        是否多線程
     */
    public ServerWorldEventPacketEvent(PacketTrigger delayedTrigger, Player player, Cause cause, boolean isAsync) {
        // Every argument goes straight to PacketEvent, so the delayed trigger, player, cause and
        // async flag all live in the parent.
        super(delayedTrigger, player, cause, isAsync);
    }

    /**
     * 事件註冊表
     */
    private final static HandlerList handlers = new HandlerList();

    /**
     * Bukkit reads listeners for a fired event through this instance method, so it must return the
     * same list that getHandlerList exposes for registration.
     */
    @Override
    public HandlerList getHandlers() {
        // The list is static, so every instance of this event shares one set of listeners.
        return handlers;
    }

    /**
     * 事件註冊表
     *
     * @return HandlerList
     */
    public static HandlerList getHandlerList() {
        // Bukkit finds this static method by reflection when a listener for this event type is
        // registered.
        return handlers;
    }

    /**
     * 世界事件種類
     *
     */
    public enum Type {

        /**
         * 發射器發射
         */
        DISPENSER_DISPENSE(1000),

        /**
         * 發射器發射失敗
         */
        DISPENSER_FAIL(1001),

        /**
         * 發射器射出投射物
         */
        DISPENSER_LAUNCH(1002),

        /**
         * 丟出終界之眼
         */
        ENDER_EYE_LAUNCH(1003),

        /**
         * 發射煙火
         */
        FIREWORK_SHOOT(1004),

        /**
         * 鐵門打開
         */
        IRON_DOOR_OPEN(1005),

        /**
         * 木門打開
         */
        WOODEN_DOOR_OPEN(1006),

        /**
         * 木製地板門打開
         */
        WOODEN_TRAPDOOR_OPEN(1007),

        /**
         * 柵欄門打開
         */
        FENCE_GATE_OPEN(1008),

        /**
         * 火焰熄滅
         */
        FIRE_EXTINGUISH(1009),

        /**
         * 播放唱片(資料為唱片物品ID)
         */
        PLAY_RECORD(1010),

        /**
         * 鐵門關閉
         */
        IRON_DOOR_CLOSE(1011),

        /**
         * 木門關閉
         */
        WOODEN_DOOR_CLOSE(1012),

        /**
         * 木製地板門關閉
         */
        WOODEN_TRAPDOOR_CLOSE(1013),

        /**
         * 柵欄門關閉
         */
        FENCE_GATE_CLOSE(1014),

        /**
         * 地獄幽靈警告
         */
        GHAST_WARN(1015),

        /**
         * 地獄幽靈發射火球
         */
        GHAST_SHOOT(1016),

        /**
         * 終界龍發射火球
         */
        ENDER_DRAGON_SHOOT(1017),

        /**
         * 烈焰使者發射火球
         */
        BLAZE_SHOOT(1018),

        /**
         * 殭屍攻擊木門
         */
        ZOMBIE_ATTACK_WOODEN_DOOR(1019),

        /**
         * 殭屍攻擊鐵門
         */
        ZOMBIE_ATTACK_IRON_DOOR(1020),

        /**
         * 殭屍破壞木門
         */
        ZOMBIE_BREAK_WOODEN_DOOR(1021),

        /**
         * 凋零怪破壞方塊
         */
        WITHER_BREAK_BLOCK(1022),

        /**
         * 凋零怪生成
         */
        WITHER_SPAWN(1023),

        /**
         * 凋零怪發射頭顱
         */
        WITHER_SHOOT(1024),

        /**
         * 蝙蝠起飛
         */
        BAT_TAKE_OFF(1025),

        /**
         * 殭屍感染村民
         */
        ZOMBIE_INFECT(1026),

        /**
         * 殭屍村民被治癒
         */
        ZOMBIE_VILLAGER_CONVERT(1027),

        /**
         * 終界龍死亡
         */
        ENDER_DRAGON_DEATH(1028),

        /**
         * 鐵砧損壞
         */
        ANVIL_DESTROY(1029),

        /**
         * 使用鐵砧
         */
        ANVIL_USE(1030),

        /**
         * 鐵砧落地
         */
        ANVIL_LAND(1031),

        /**
         * 穿過傳送門
         */
        PORTAL_TRAVEL(1032),

        /**
         * 歌萊花生長
         */
        CHORUS_FLOWER_GROW(1033),

        /**
         * 歌萊花枯死
         */
        CHORUS_FLOWER_DEATH(1034),

        /**
         * 釀造台釀造
         */
        BREWING_STAND_BREW(1035),

        /**
         * 鐵製地板門關閉
         */
        IRON_TRAPDOOR_CLOSE(1036),

        /**
         * 鐵製地板門打開
         */
        IRON_TRAPDOOR_OPEN(1037),

        /**
         * 終界傳送門開啟
         */
        END_PORTAL_CREATE(1038),

        /**
         * 夜魅咬擊
         */
        PHANTOM_BITE(1039),

        /**
         * 殭屍轉化為沉屍
         */
        ZOMBIE_CONVERT_TO_DROWNED(1040),

        /**
         * 屍殼轉化為殭屍
         */
        HUSK_CONVERT_TO_ZOMBIE(1041),

        /**
         * 使用砂輪
         */
        GRINDSTONE_USE(1042),

        /**
         * 翻動書頁
         */
        BOOK_PAGE_TURN(1043),

        /**
         * 堆肥桶堆肥
         */
        COMPOSTER_COMPOST(1500),

        /**
         * 熔岩轉化方塊
         */
        LAVA_CONVERT_BLOCK(1501),

        /**
         * 紅石火把燒毀
         */
        REDSTONE_TORCH_BURN_OUT(1502),

        /**
         * 終界之眼放入終界傳送門框架
         */
        ENDER_EYE_PLACE(1503),

        /**
         * 煙霧粒子(資料為方向)
         */
        SMOKE(2000),

        /**
         * 方塊破壞(資料為方塊狀態ID)
         */
        BLOCK_BREAK(2001),

        /**
         * 飛濺藥水(資料為顏色)
         */
        SPLASH_POTION(2002),

        /**
         * 終界之眼破碎
         */
        ENDER_EYE_BREAK(2003),

        /**
         * 生怪磚生成生物
         */
        MOB_SPAWN(2004),

        /**
         * 骨粉粒子
         */
        BONE_MEAL(2005),

        /**
         * 龍息
         */
        DRAGON_BREATH(2006),

        /**
         * 瞬間飛濺藥水(資料為顏色)
         */
        INSTANT_SPLASH_POTION(2007),

        /**
         * 終界龍破壞方塊
         */
        ENDER_DRAGON_BREAK_BLOCK(2008),

        /**
         * 濕海綿在地獄中蒸發
         */
        WET_SPONGE_VAPORIZE(2009),

        /**
         * 終界折躍門生成
         */
        END_GATEWAY_SPAWN(3000),

        /**
         * 終界龍吼叫
         */
        ENDER_DRAGON_GROWL(3001);

        /**
         * Packet id for this kind. Ids come in separate blocks (1000–1043, 1500–1503, 2000–2009,
         * 3000–3001), so ordinal() cannot stand in for the id: COMPOSTER_COMPOST has ordinal 44
         * but id 1500, because BOOK_PAGE_TURN ends the first block at ordinal 43 with id 1043.
         */
        private final int id;

        /**
         * Runs once per constant when the enum class loads; nothing here checks that ids are
         * unique, though each id listed above is distinct.
         */
        Type(int id) {
            this.id = id;
        }

        /**
         * 數據包中的ID
         *
         * @return int
         */
        public int getId() {
            // Returns the stored id unchanged. The enum has no reverse lookup, so turning a packet
            // id back into a Type needs a scan of values() that compares getId.
            return id;
        }
    }

}
