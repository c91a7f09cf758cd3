/*
 * Declares lookups that turn Bukkit objects into the library's Extend wrapper types: entities by
 * kind, block data, chunks, chunk caches, worlds, item stacks, books and the server. It also has
 * two getters that take no argument, one for the world-map item helper and one for the registry.
 */
package xuan.cat.xuancatapi.api.library;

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

public interface NMSLibrary {

    /**
     * Each entity kind has its own getter, so a Player needs getPlayer to get an ExtendPlayer;
     * getEntity on the same player returns only the general ExtendEntity type.
     */
    public ExtendHanging getHanging(Hanging hanging);

    public ExtendProjectile getProjectile(Projectile projectile);

    public ExtendEntity getEntity(Entity entity);

    public ExtendLivingEntity getLivingEntity(LivingEntity living);

    public ExtendPlayer getPlayer(Player player);

    public ExtendBlockData getBlockData(BlockData data);

    public ExtendChunk getChunk(Chunk chunk);

    /**
     * A chunk cache comes either from a world plus chunk coordinates or from a Chunk, so the first
     * form needs no Chunk object in hand.
     */
    public ExtendChunkCache getChunkCache(World world, int chunkX, int chunkZ);

    public ExtendChunkCache getChunkCache(Chunk chunk);

    public ExtendWorld getWorld(World world);

    public ExtendItemStack getItem(ItemStack item);

    /**
     * Builds the wrapper from an NBT compound instead of from an existing ItemStack.
     */
    public ExtendItemStack getItem(NBTCompound nbt);

    public ExtendItemWorldMap getItemWorldMap();

    public ExtendBook getBook(ItemStack item);

    public ExtendServer getServer(Server server);

    public ExtendRegistry getRegistry();

}
