/*
 * Turns Bukkit objects into this version's extended wrappers. No method caches or checks anything:
 * each call builds a fresh wrapper around its argument. Two calls with the same entity therefore
 * give two distinct objects, and comparing them with == is false even though they wrap the same
 * Bukkit object. The plugin's start-up builds one instance and publishes it through a static
 * getter.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2;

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
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.CodeExtendRegistry;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.CodeExtendServer;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendEntity;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendHanging;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendLivingEntity;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendPlayer;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendProjectile;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item.CodeExtendBook;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item.CodeExtendItemStack;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.item.CodeExtendItemWorldMap;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendBlockData;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendChunk;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendChunkCache;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world.CodeExtendWorld;

/**
 * The NMS library for v1_16_R2: each getter wraps its argument in a new CodeExtend object. Bukkit
 * arguments must be objects of this server implementation, or the wrappers' casts fail.
 */
public class NMSLibrary1_16_R2 implements NMSLibrary {

    @Override
    public ExtendHanging getHanging(Hanging hanging) {
        // Hanging, projectile, living entity and player each have their own getter that takes the
        // Bukkit subtype, so the wrapper can offer members that the plain entity wrapper from
        // getEntity lacks.
        return new CodeExtendHanging(hanging);
    }

    @Override
    public ExtendProjectile getProjectile(Projectile projectile) {
        return new CodeExtendProjectile(projectile);
    }

    @Override
    public ExtendEntity getEntity(Entity entity) {
        // Accepts any entity, including the subtypes above, but returns only the general
        // ExtendEntity view.
        return new CodeExtendEntity(entity);
    }

    @Override
    public ExtendLivingEntity getLivingEntity(LivingEntity living) {
        return new CodeExtendLivingEntity(living);
    }

    @Override
    public ExtendPlayer getPlayer(Player player) {
        return new CodeExtendPlayer(player);
    }

    @Override
    public ExtendBlockData getBlockData(BlockData data) {
        return new CodeExtendBlockData(data);
    }

    @Override
    public ExtendChunk getChunk(Chunk chunk) {
        return new CodeExtendChunk(chunk);
    }

    /**
     * Builds a cache straight from a world and the position chunkX, chunkZ, with no Chunk object
     * needed; the next overload starts from a Chunk the caller already holds.
     */
    @Override
    public ExtendChunkCache getChunkCache(World world, int chunkX, int chunkZ) {
        return new CodeExtendChunkCache(world, chunkX, chunkZ);
    }

    @Override
    public ExtendChunkCache getChunkCache(Chunk chunk) {
        return new CodeExtendChunkCache(chunk);
    }

    @Override
    public ExtendWorld getWorld(World world) {
        return new CodeExtendWorld(world);
    }

    /**
     * Items can be wrapped from a Bukkit item here or from item NBT in the next overload, for
     * instance a compound made earlier by ExtendItemStack.toNBT.
     */
    @Override
    public ExtendItemStack getItem(ItemStack item) {
        return new CodeExtendItemStack(item);
    }

    @Override
    public ExtendItemStack getItem(NBTCompound nbt) {
        return new CodeExtendItemStack(nbt);
    }

    @Override
    public ExtendItemWorldMap getItemWorldMap() {
        // Like getRegistry, this takes no argument, so the wrapper is bound to no object passed in
        // by the caller.
        return new CodeExtendItemWorldMap();
    }

    @Override
    public ExtendBook getBook(ItemStack item) {
        // The result is an ExtendItemStack, so edits made through it stay on its own copy, and
        // getItem must be called to get the written book.
        return new CodeExtendBook(item);
    }

    @Override
    public ExtendServer getServer(Server server) {
        // Wraps the server passed in, so the caller supplies it, for example from a plugin's
        // getServer().
        return new CodeExtendServer(server);
    }

    @Override
    public ExtendRegistry getRegistry() {
        return new CodeExtendRegistry();
    }

}
