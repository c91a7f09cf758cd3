package xuan.cat.xuancatapi.api;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;

import xuan.cat.xuancatapi.api.library.NMSLibrary;
import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.ExtendRegistry;
import xuan.cat.xuancatapi.api.nms.ExtendServer;
import xuan.cat.xuancatapi.api.nms.entity.ExtendEntity;
import xuan.cat.xuancatapi.api.nms.entity.ExtendHanging;
import xuan.cat.xuancatapi.api.nms.entity.ExtendLivingEntity;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayer;
import xuan.cat.xuancatapi.api.nms.entity.ExtendProjectile;
import xuan.cat.xuancatapi.api.nms.item.ExtendBook;
import xuan.cat.xuancatapi.api.nms.item.ExtendItemStack;
import xuan.cat.xuancatapi.api.nms.item.ExtendItemWorldMap;
import xuan.cat.xuancatapi.api.nms.world.ExtendBlockData;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunk;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkCache;
import xuan.cat.xuancatapi.api.nms.world.ExtendWorld;
import xuan.cat.xuancatapi.code.Index;

/**
 * 遊戲本體的類型
 * <p>
 * 
 */
public final class NMS {

    /**
     * Private constructor keeps this a static-only facade over the NMS library.
     */
    private NMS() {

    }

    /**
     * 獲取 NMS 函式庫
     * <p>
     * 
     * @return NMSLibrary
     */
    public static NMSLibrary getLibrary() {
        // Each wrapper below looks the library up through Index on every call rather than caching
        // it.
        return Index.getNMSLibrary();
    }

    /**
     * 獲取 {@link Hanging} 類型的 NMS
     * <p>
     * 
     * @param hanging 實體
     * @return ExtendHanging
     */
    public static ExtendHanging Hanging(Hanging hanging) {
        return Index.getNMSLibrary().getHanging(hanging);
    }

    /**
     * 獲取 {@link Projectile} 類型的 NMS
     * <p>
     * 
     * @param projectile 實體
     * @return ExtendProjectile
     */
    public static ExtendProjectile Projectile(Projectile projectile) {
        return Index.getNMSLibrary().getProjectile(projectile);
    }

    /**
     * 獲取 {@link Entity} 類型的 NMS
     * <p>
     * 
     * @param entity 實體
     * @return ExtendEntity
     */
    public static ExtendEntity Entity(Entity entity) {
        return Index.getNMSLibrary().getEntity(entity);
    }

    /**
     * 獲取 {@link LivingEntity} 類型的 NMS
     * <p>
     * 
     * @param livingEntity 實體
     * @return ExtendLivingEntity
     */
    public static ExtendLivingEntity Player(LivingEntity livingEntity) {
        // This overload is named Player but takes a LivingEntity; overload resolution picks
        // Player(Player) for Player arguments, so this one only applies to other living entities
        // or values typed as LivingEntity.
        return Index.getNMSLibrary().getLivingEntity(livingEntity);
    }

    /**
     * 獲取 {@link Player} 類型的 NMS
     * <p>
     * 
     * @param player 實體
     * @return ExtendPlayer
     */
    public static ExtendPlayer Player(Player player) {
        // Chosen over the LivingEntity overload whenever the static type is Player, returning the
        // richer ExtendPlayer.
        return Index.getNMSLibrary().getPlayer(player);
    }

    /**
     * 獲取 {@link BlockData} 類型的 NMS
     * <p>
     * 
     * @param blockData BlockData
     * @return ExtendBlockData
     */
    public static ExtendBlockData BlockData(BlockData blockData) {
        return Index.getNMSLibrary().getBlockData(blockData);
    }

    /**
     * 獲取 {@link World} 類型的 NMS
     * <p>
     * 
     * @param world 世界
     * @return ExtendWorld
     */
    public static ExtendWorld World(World world) {
        return Index.getNMSLibrary().getWorld(world);
    }

    /**
     * 獲取 ChunkCache 類型的 NMS
     * <p>
     * 
     * @param world  世界
     * @param chunkX 區塊座標系的 X 座標
     * @param chunkZ 區塊座標系的 Z 座標
     * @return ExtendChunkCache
     */
    public static ExtendChunkCache ChunkCache(World world, int chunkX, int chunkZ) {
        // Takes chunk coordinates, not block coordinates, so block positions must be converted
        // first.
        return Index.getNMSLibrary().getChunkCache(world, chunkX, chunkZ);
    }

    /**
     * 獲取 ChunkCache 類型的 NMS
     * <p>
     * 
     * @param chunk 區塊
     * @return ExtendChunkCache
     */
    public static ExtendChunkCache ChunkCache(Chunk chunk) {
        return Index.getNMSLibrary().getChunkCache(chunk);
    }

    /**
     * 獲取 {@link Chunk} 類型的 NMS
     * <p>
     * 
     * @param chunk 區塊
     * @return ExtendChunk
     */
    public static ExtendChunk Chunk(Chunk chunk) {
        return Index.getNMSLibrary().getChunk(chunk);
    }

    /**
     * 獲取 {@link ItemStack} 類型的 NMS
     * <p>
     * 
     * @param item 物品
     * @return ExtendItemStack
     */
    public static ExtendItemStack Item(ItemStack item) {
        return Index.getNMSLibrary().getItem(item);
    }

    /**
     * 獲取 {@link ItemStack} 類型的 NMS
     * <p>
     * 
     * @param nbt 物品的 NBT 數據
     * @return ExtendItemStack
     */
    public static ExtendItemStack Item(NBTCompound nbt) {
        // Builds an item wrapper from NBT data alone, without an existing Bukkit ItemStack.
        return Index.getNMSLibrary().getItem(nbt);
    }

    /**
     * 獲取 {@link ExtendItemWorldMap}
     * <p>
     * 
     * @return ExtendItemWorldMap
     */
    public static ExtendItemWorldMap ItemWorldMap() {
        return Index.getNMSLibrary().getItemWorldMap();
    }

    /**
     * 獲取可以寫入書籍的 {@link ExtendBook}
     * <p>
     * 
     * @param item 書籍或羽毛筆
     * @return ExtendBook
     */
    public static ExtendBook Book(ItemStack item) {
        // Expects a written book or book and quill as stated in the Javadoc.
        return Index.getNMSLibrary().getBook(item);
    }

    /**
     * 獲取 {@link ExtendServer}
     * <p>
     * 
     * @param server 伺服器
     * @return ExtendServer
     */
    public static ExtendServer Server(Server server) {
        return Index.getNMSLibrary().getServer(server);
    }

    /**
     * 獲取 {@link ExtendServer}
     * <p>
     * 
     * @return ExtendServer
     */
    public static ExtendServer Server() {
        // Shortcut for Server(Bukkit.getServer()), so it depends on Bukkit having a server set.
        return Index.getNMSLibrary().getServer(Bukkit.getServer());
    }

    /**
     * 獲取 {@link ExtendRegistry}
     * <p>
     * 
     * @return ExtendRegistry
     */
    public static ExtendRegistry Registry() {
        return Index.getNMSLibrary().getRegistry();
    }

    /**
     * 取得服務器所運行的 Minecraft 版本
     * 
     * @return MinecraftVersion
     */
    public static MinecraftVersion getMinecraftVersion() {
        // Same result as MinecraftVersion.getMinecraftVersion(); both delegate to Index.
        return Index.getMinecraftVersion();
    }

}
