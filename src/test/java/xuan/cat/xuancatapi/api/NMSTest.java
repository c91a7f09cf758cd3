/*
 * Exercises the NMS wrappers against the shared test server. The tests cover entity state on a
 * player and a pig, arrow motion, item frame facing, virtual entities looked up by id, chunk
 * blocks, biomes and NBT snapshots, book pages, map colours and registry keys. Each test wraps a
 * Bukkit object through an NMS accessor, changes it, and reads the result back. The read-back goes
 * through the wrapper, a Bukkit getter, the entity's NBT or the server-side handle.
 */
package xuan.cat.xuancatapi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Biome;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Hanging;
import org.bukkit.entity.Player;
import org.bukkit.entity.Pose;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import net.minecraft.server.v1_16_R2.EntityHanging;
import net.minecraft.server.v1_16_R2.EnumDirection;

import xuan.cat.xuancatapi.StandInServer;
import xuan.cat.xuancatapi.api.nms.ExtendRegistry;
import xuan.cat.xuancatapi.api.nms.entity.ExtendEntity;
import xuan.cat.xuancatapi.api.nms.entity.ExtendPlayer;
import xuan.cat.xuancatapi.api.nms.item.CreativeModeTabType;
import xuan.cat.xuancatapi.api.nms.item.ExtendBook;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunk;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkCache;
import xuan.cat.xuancatapi.api.nms.world.ExtendWorld;

class NMSTest {

    @Test
    void entityStateIsSetAndReadBackOnAPlayerAndAPig() {
        Player player = Main.join(StandInServer.server(), "Alex");
        Entity pig = NMS.World(StandInServer.world()).spawnVirtualEntity(EntityType.PIG);
        // The same setters and checks run on a player and on a pig, since NMS.Entity wraps both as
        // ExtendEntity.
        for (Entity entity : new Entity[] {player, pig}) {
            ExtendEntity nms = NMS.Entity(entity);
            UUID uuid = UUID.randomUUID();
            nms.setId(4242);
            nms.setUUID(uuid);
            // The arguments are x, y, z, yaw and pitch, in that order, so 90 comes back below as
            // the yaw.
            nms.setLocation(1, 2, 3, 90, 10);
            nms.setInvisible(true);
            nms.setPose(Pose.SNEAKING);
            assertEquals(4242, nms.getId());
            assertEquals(uuid, nms.getUUID());
            // Reading through Bukkit's getLocation shows that the wrapper's change reaches the
            // Bukkit view of the entity.
            assertEquals(2, entity.getLocation().getY());
            assertEquals(90, entity.getLocation().getYaw());
            assertTrue(nms.isInvisible());
            assertEquals(Pose.SNEAKING, entity.getPose());
        }
        ExtendPlayer nms = NMS.Player(player);
        // The flags are changed on the object returned by getSkinDisplay and then handed back
        // through setSkinDisplay. A fresh read then shows hat and cape on, while jacket, never set
        // here, stays off.
        ExtendPlayer.SkinDisplay skin = nms.getSkinDisplay();
        skin.hat(true);
        skin.cape(true);
        nms.setSkinDisplay(skin);
        assertTrue(nms.getSkinDisplay().hat() && nms.getSkinDisplay().cape());
        assertFalse(nms.getSkinDisplay().jacket());
        nms.setPing(87);
        assertEquals(87, nms.getPing());
    }

    @Test
    void spawnedArrowsAreShotAndItemFramesFaceAsSet() {
        ExtendWorld world = NMS.World(StandInServer.world());
        Projectile arrow = (Projectile) world.spawnVirtualEntity(EntityType.ARROW);
        // The direction (0, 0, 4) with speed 1.5 and spread 0 gives a Z motion of 1.5. This means
        // the direction is scaled to unit length (4 becomes 1) before it is multiplied by 1.5.
        NMS.Projectile(arrow).setShoot(new Vector(0, 0, 4), 1.5f, 0);
        // Index 2 of the Motion list is the Z component.
        assertEquals(1.5, NBT.getEntityNBT(arrow).getListDouble("Motion").get(2));
        Hanging frame = (Hanging) world.spawnVirtualEntity(EntityType.ITEM_FRAME);
        NMS.Hanging(frame).setFacingDirection(BlockFace.EAST);
        // The facing is checked on the server-side entity handle, where BlockFace.EAST has to
        // appear as EnumDirection.EAST.
        assertEquals(EnumDirection.EAST, ((EntityHanging) ((CraftEntity) frame).getHandle()).getDirection());
    }

    @Test
    void virtualEntitiesJoinTheWorldAndAreFoundById() {
        ExtendWorld world = NMS.World(StandInServer.world());
        UUID uuid = UUID.randomUUID();
        Entity cow = world.spawnVirtualEntity(EntityType.COW, uuid, "Daisy");
        int id = NMS.Entity(cow).getId();
        // A spawned virtual entity is not found by id until joinEntity adds it to the world.
        assertNull(world.getEntity(id));
        world.joinEntity(cow);
        // assertSame shows that the lookup returns the very Bukkit object that was joined, not a
        // new wrapper.
        assertSame(cow, world.getEntity(id));
        assertEquals(uuid, NMS.Entity(world.getEntity(id)).getUUID());
        assertEquals(EntityType.COW, world.getEntity(id).getType());
        // The custom name is stored as JSON text, so the plain name appears inside quotes.
        assertTrue(NBT.getEntityNBT(cow).getString("CustomName").contains("\"Daisy\""));
        // Spawning by the Player class with a name gives an entity of type PLAYER.
        assertEquals(EntityType.PLAYER, world.spawnVirtualEntity(Player.class, "Npc").getType());
    }

    @Test
    void chunkBlocksAndEntitiesAreSetReplacedAndKeptInTheChunkNBT() {
        ExtendWorld world = NMS.World(StandInServer.world());
        Chunk chunk = world.getChunk(ExtendChunkAbstract.Status.FULL, -3, 2, true);
        // The chunk fetched at chunk coordinates (-3, 2) is the same object the memory cache then
        // returns.
        assertSame(chunk, world.getChunkFromMemoryCache(-3, 2));
        ExtendChunk nms = NMS.Chunk(chunk);
        nms.setMaterial(1, 70, 2, Material.STONE, false);
        nms.setBlockData(5, 0, 5, Material.STONE.createBlockData(), false);
        nms.setMaterial(4, 71, 4, Material.DIRT, false);
        assertEquals(Material.STONE, nms.getMaterial(1, 70, 2));
        // A biome is kept for each 4x4x4 cell of block positions
        nms.setBiome(5, 70, 9, Biome.THE_VOID);
        // (5, 70, 9) and (4, 68, 8) fall in one cell. Divided by 4, both give (1, 17, 2).
        assertEquals(Biome.THE_VOID, nms.getBiome(4, 68, 8));

        // The cache is built from NBT taken before the replace, so it is a snapshot. It keeps
        // stone where the chunk itself turns to water.
        ExtendChunkCache cache = world.getChunkCacheFromNBT(-3, 2, nms.toNBT()).getChunkCache();
        BlockData[] stone = {Material.STONE.createBlockData()};
        // Stone was placed twice, at (1, 70, 2) and (5, 0, 5), so two replacements are counted.
        // Dirt is not in the match array and stays.
        assertEquals(2, nms.replaceAllMaterial(stone, Material.WATER.createBlockData(), false));
        assertEquals(Material.WATER, nms.getMaterial(5, 0, 5));
        assertEquals(Material.DIRT, nms.getMaterial(4, 71, 4));
        assertEquals(Material.STONE, cache.getMaterial(1, 70, 2));
        assertEquals(Material.DIRT, cache.getMaterial(4, 71, 4));
        // A clone keeps each section at its height
        ExtendChunkCache copy = world.getChunkCacheFromNBT(-3, 2, cache.clone().toNBT()).getChunkCache();
        // (5, 0, 5) lies in the lowest section and (4, 71, 4) in the section for y 64 to 79, so
        // two different heights are checked.
        assertEquals(Material.STONE, copy.getMaterial(5, 0, 5));
        assertEquals(Material.DIRT, copy.getMaterial(4, 71, 4));
        // (7, 71, 11) shares the biome cell of (5, 70, 9): divided by 4, both give (1, 17, 2).
        assertEquals(Biome.THE_VOID, copy.getBiome(7, 71, 11));

        // Above the last slice, an entity goes to the last one, and leaves it after it moved down
        Entity pig = world.spawnVirtualEntity(EntityType.PIG);
        // x -46 and z 35 lie in chunk (-3, 2), because -46 >> 4 is -3 and 35 >> 4 is 2. y 300 is
        // above the chunk's last slice.
        NMS.Entity(pig).setLocation(-46, 300, 35, 0, 0);
        nms.addEntity(pig);
        assertTrue(Arrays.asList(nms.getEntities()).contains(pig));
        NMS.Entity(pig).setLocation(-46, 70, 35, 0, 0);
        // The removal comes after the move to y 70, so it has to find the pig in the slice it was
        // added to, not the slice for its new height.
        nms.removeEntity(pig);
        assertFalse(Arrays.asList(nms.getEntities()).contains(pig));
    }

    @Test
    void bookPagesAreWrittenAndMapColoursTurnToRGB() {
        ExtendBook book = NMS.Book(new ItemStack(Material.WRITABLE_BOOK));
        // The first page is given as the lines a and b, the second as no lines. Lines are joined
        // with a newline, and the empty page stays an empty string.
        book.setAllContent(Arrays.asList(Arrays.asList("a", "b"), Collections.emptyList()));
        assertEquals(Arrays.asList("a\nb", ""), ((BookMeta) book.getItem().getItemMeta()).getPages());
        byte stone = NMS.BlockData(Material.STONE.createBlockData()).getMaterialMapColorIndex();
        assertEquals(0x707070, NMS.ItemWorldMap().getRGBFromColorIndex(stone));
        // Water block data reports a fluid.
        assertTrue(NMS.BlockData(Material.WATER.createBlockData()).hasFluid());
    }

    @Test
    void registryKeysFollowTheServersNames() {
        // The result is ignored; only the call that starts or fetches the shared server matters
        // here.
        StandInServer.server();
        ExtendRegistry registry = NMS.Registry();
        // The sound key is the prefix "sound", then the namespace, then the sound's path, all
        // joined by dots.
        assertEquals("sound.minecraft.block.stone.break", registry.getSoundKey(Sound.BLOCK_STONE_BREAK));
        assertEquals("effect.minecraft.speed", registry.getEffectKey(PotionEffectType.SPEED));
        assertEquals("block.minecraft.stone", registry.getBlockKey(Material.STONE));
        // The key follows the server's name, mooshroom, not Bukkit's constant name MUSHROOM_COW.
        assertEquals("entity.minecraft.mooshroom", registry.getEntityTypeKey(EntityType.MUSHROOM_COW));
        assertEquals("item.minecraft.writable_book", registry.getItemKey(Material.WRITABLE_BOOK));
        assertEquals(CreativeModeTabType.BUILDING_BLOCKS, registry.getCreativeModeTabType(Material.STONE));
    }
}
