/*
 * Adapts one server world to the ExtendWorld interface: fetching chunks at a chosen generation
 * stage, reading chunks that are already in memory, reading raw chunk NBT from disk and loading it
 * into a chunk cache, looking up entities by id, and building entities that stay outside the world
 * until joinEntity is called. Each instance wraps a single WorldServer handle, and every instance
 * method works on that handle. Two non-public PlayerChunkMap methods are found by reflection once,
 * when the class loads, and all instances share them. The spawnVirtualEntity overloads all end in
 * the EntityType, UUID and name variant; the Class variant first maps the class to an EntityType.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.UUID;

import net.minecraft.server.v1_16_R2.Chunk;
import net.minecraft.server.v1_16_R2.ChunkCoordIntPair;
import net.minecraft.server.v1_16_R2.ChunkEmpty;
import net.minecraft.server.v1_16_R2.ChunkRegionLoader;
import net.minecraft.server.v1_16_R2.ChunkStatus;
import net.minecraft.server.v1_16_R2.DedicatedServer;
import net.minecraft.server.v1_16_R2.EntityAreaEffectCloud;
import net.minecraft.server.v1_16_R2.EntityArmorStand;
import net.minecraft.server.v1_16_R2.EntityBat;
import net.minecraft.server.v1_16_R2.EntityBee;
import net.minecraft.server.v1_16_R2.EntityBlaze;
import net.minecraft.server.v1_16_R2.EntityBoat;
import net.minecraft.server.v1_16_R2.EntityCat;
import net.minecraft.server.v1_16_R2.EntityCaveSpider;
import net.minecraft.server.v1_16_R2.EntityChicken;
import net.minecraft.server.v1_16_R2.EntityCod;
import net.minecraft.server.v1_16_R2.EntityCow;
import net.minecraft.server.v1_16_R2.EntityCreeper;
import net.minecraft.server.v1_16_R2.EntityDolphin;
import net.minecraft.server.v1_16_R2.EntityDragonFireball;
import net.minecraft.server.v1_16_R2.EntityDrowned;
import net.minecraft.server.v1_16_R2.EntityEgg;
import net.minecraft.server.v1_16_R2.EntityEnderCrystal;
import net.minecraft.server.v1_16_R2.EntityEnderDragon;
import net.minecraft.server.v1_16_R2.EntityEnderPearl;
import net.minecraft.server.v1_16_R2.EntityEnderSignal;
import net.minecraft.server.v1_16_R2.EntityEnderman;
import net.minecraft.server.v1_16_R2.EntityEndermite;
import net.minecraft.server.v1_16_R2.EntityEvoker;
import net.minecraft.server.v1_16_R2.EntityEvokerFangs;
import net.minecraft.server.v1_16_R2.EntityExperienceOrb;
import net.minecraft.server.v1_16_R2.EntityFallingBlock;
import net.minecraft.server.v1_16_R2.EntityFireworks;
import net.minecraft.server.v1_16_R2.EntityFox;
import net.minecraft.server.v1_16_R2.EntityGhast;
import net.minecraft.server.v1_16_R2.EntityGiantZombie;
import net.minecraft.server.v1_16_R2.EntityGuardian;
import net.minecraft.server.v1_16_R2.EntityGuardianElder;
import net.minecraft.server.v1_16_R2.EntityHoglin;
import net.minecraft.server.v1_16_R2.EntityHorse;
import net.minecraft.server.v1_16_R2.EntityHorseDonkey;
import net.minecraft.server.v1_16_R2.EntityHorseMule;
import net.minecraft.server.v1_16_R2.EntityHorseSkeleton;
import net.minecraft.server.v1_16_R2.EntityHorseZombie;
import net.minecraft.server.v1_16_R2.EntityIllagerIllusioner;
import net.minecraft.server.v1_16_R2.EntityIronGolem;
import net.minecraft.server.v1_16_R2.EntityItem;
import net.minecraft.server.v1_16_R2.EntityItemFrame;
import net.minecraft.server.v1_16_R2.EntityLargeFireball;
import net.minecraft.server.v1_16_R2.EntityLeash;
import net.minecraft.server.v1_16_R2.EntityLightning;
import net.minecraft.server.v1_16_R2.EntityLlama;
import net.minecraft.server.v1_16_R2.EntityLlamaSpit;
import net.minecraft.server.v1_16_R2.EntityLlamaTrader;
import net.minecraft.server.v1_16_R2.EntityMagmaCube;
import net.minecraft.server.v1_16_R2.EntityMinecartChest;
import net.minecraft.server.v1_16_R2.EntityMinecartCommandBlock;
import net.minecraft.server.v1_16_R2.EntityMinecartFurnace;
import net.minecraft.server.v1_16_R2.EntityMinecartHopper;
import net.minecraft.server.v1_16_R2.EntityMinecartMobSpawner;
import net.minecraft.server.v1_16_R2.EntityMinecartRideable;
import net.minecraft.server.v1_16_R2.EntityMinecartTNT;
import net.minecraft.server.v1_16_R2.EntityMushroomCow;
import net.minecraft.server.v1_16_R2.EntityOcelot;
import net.minecraft.server.v1_16_R2.EntityPainting;
import net.minecraft.server.v1_16_R2.EntityPanda;
import net.minecraft.server.v1_16_R2.EntityParrot;
import net.minecraft.server.v1_16_R2.EntityPhantom;
import net.minecraft.server.v1_16_R2.EntityPig;
import net.minecraft.server.v1_16_R2.EntityPigZombie;
import net.minecraft.server.v1_16_R2.EntityPiglin;
import net.minecraft.server.v1_16_R2.EntityPillager;
import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.EntityPolarBear;
import net.minecraft.server.v1_16_R2.EntityPotion;
import net.minecraft.server.v1_16_R2.EntityPufferFish;
import net.minecraft.server.v1_16_R2.EntityRabbit;
import net.minecraft.server.v1_16_R2.EntityRavager;
import net.minecraft.server.v1_16_R2.EntitySalmon;
import net.minecraft.server.v1_16_R2.EntitySheep;
import net.minecraft.server.v1_16_R2.EntityShulker;
import net.minecraft.server.v1_16_R2.EntityShulkerBullet;
import net.minecraft.server.v1_16_R2.EntitySilverfish;
import net.minecraft.server.v1_16_R2.EntitySkeleton;
import net.minecraft.server.v1_16_R2.EntitySkeletonStray;
import net.minecraft.server.v1_16_R2.EntitySkeletonWither;
import net.minecraft.server.v1_16_R2.EntitySlime;
import net.minecraft.server.v1_16_R2.EntitySmallFireball;
import net.minecraft.server.v1_16_R2.EntitySnowball;
import net.minecraft.server.v1_16_R2.EntitySnowman;
import net.minecraft.server.v1_16_R2.EntitySpectralArrow;
import net.minecraft.server.v1_16_R2.EntitySpider;
import net.minecraft.server.v1_16_R2.EntitySquid;
import net.minecraft.server.v1_16_R2.EntityStrider;
import net.minecraft.server.v1_16_R2.EntityTNTPrimed;
import net.minecraft.server.v1_16_R2.EntityThrownExpBottle;
import net.minecraft.server.v1_16_R2.EntityThrownTrident;
import net.minecraft.server.v1_16_R2.EntityTippedArrow;
import net.minecraft.server.v1_16_R2.EntityTropicalFish;
import net.minecraft.server.v1_16_R2.EntityTurtle;
import net.minecraft.server.v1_16_R2.EntityTypes;
import net.minecraft.server.v1_16_R2.EntityVex;
import net.minecraft.server.v1_16_R2.EntityVillager;
import net.minecraft.server.v1_16_R2.EntityVillagerTrader;
import net.minecraft.server.v1_16_R2.EntityVindicator;
import net.minecraft.server.v1_16_R2.EntityWitch;
import net.minecraft.server.v1_16_R2.EntityWither;
import net.minecraft.server.v1_16_R2.EntityWitherSkull;
import net.minecraft.server.v1_16_R2.EntityWolf;
import net.minecraft.server.v1_16_R2.EntityZoglin;
import net.minecraft.server.v1_16_R2.EntityZombie;
import net.minecraft.server.v1_16_R2.EntityZombieHusk;
import net.minecraft.server.v1_16_R2.EntityZombieVillager;
import net.minecraft.server.v1_16_R2.IChunkAccess;
import net.minecraft.server.v1_16_R2.NBTTagCompound;
import net.minecraft.server.v1_16_R2.PlayerChunk;
import net.minecraft.server.v1_16_R2.PlayerChunkMap;
import net.minecraft.server.v1_16_R2.PlayerInteractManager;
import net.minecraft.server.v1_16_R2.ProtoChunkExtension;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.util.CraftChatMessage;
import org.bukkit.entity.EntityType;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.api.nms.world.ExtendWorld;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.CodeExtendServer;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.entity.CodeExtendEntity;

public class CodeExtendWorld implements ExtendWorld {
    /**
     * Reflective handle to PlayerChunkMap.getVisibleChunk(long), shared by all instances; it stays
     * null if the lookup in the static block fails.
     */
    private static Method getVisibleChunkMethod;
    /**
     * Reflective handle to PlayerChunkMap.readChunkData(ChunkCoordIntPair); it stays null if the
     * lookup fails.
     */
    private static Method readChunkDataMethod;

    static {
        // Each lookup has its own try block, so a failure finding getVisibleChunk does not stop
        // readChunkData from being resolved. A failure is only printed; class loading goes on.
        try {
            getVisibleChunkMethod = PlayerChunkMap.class
                    .getDeclaredMethod("getVisibleChunk", long.class);
            // setAccessible lets invoke reach the method even though it is declared non-public.
            // Without it, invoke would throw and getVisibleChunk would always return null.
            getVisibleChunkMethod.setAccessible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            readChunkDataMethod = PlayerChunkMap.class
                    .getDeclaredMethod("readChunkData", ChunkCoordIntPair.class);
            readChunkDataMethod.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The internal world handle that every chunk, entity and storage call in this class goes
     * through.
     */
    private final WorldServer world;

    /**
     * The Bukkit world must be a CraftWorld, because getHandle casts it; any other World
     * implementation throws ClassCastException here.
     */
    public CodeExtendWorld(World world) {
        this.world = getHandle(world);
    }
    /**
     * Wraps an internal world handle directly, with no cast or lookup.
     */
    public CodeExtendWorld(WorldServer worldServer) {
        this.world = worldServer;
    }

    /**
     * Converts back from the stored handle to its Bukkit World view.
     */
    public World getWorld() {
        return this.world.getWorld();
    }
    /**
     * Unwraps a Bukkit world to its internal handle by casting to CraftWorld; it throws
     * ClassCastException for other implementations and NullPointerException for null.
     */
    public static WorldServer getHandle(World world) {
        return ((CraftWorld)world).getHandle();
    }



    @Override
    public void replaceWorldNBTStorage() {
        // The world's server is cast to DedicatedServer and wrapped in a new CodeExtendServer,
        // which does the replacement. The server is shared by all worlds, so the effect is not
        // limited to this world.
        new CodeExtendServer((DedicatedServer) world.getMinecraftServer()).replaceWorldNBTStorage();
    }



    /**
     * Maps each API chunk status one to one onto the internal ChunkStatus of the same name. A null
     * status makes the enum switch throw NullPointerException.
     */
    private ChunkStatus getNMSChunkStatus(ExtendChunkAbstract.Status status) {
        switch (status) {
            case EMPTY:
                return ChunkStatus.EMPTY;
            case STRUCTURE_STARTS:
                return ChunkStatus.STRUCTURE_STARTS;
            case STRUCTURE_REFERENCES:
                return ChunkStatus.STRUCTURE_REFERENCES;
            case BIOMES:
                return ChunkStatus.BIOMES;
            case NOISE:
                return ChunkStatus.NOISE;
            case SURFACE:
                return ChunkStatus.SURFACE;
            case CARVERS:
                return ChunkStatus.CARVERS;
            case LIQUID_CARVERS:
                return ChunkStatus.LIQUID_CARVERS;
            case FEATURES:
                return ChunkStatus.FEATURES;
            case LIGHT:
                return ChunkStatus.LIGHT;
            case SPAWN:
                return ChunkStatus.SPAWN;
            case HEIGHTMAPS:
                return ChunkStatus.HEIGHTMAPS;
            case FULL:
                return ChunkStatus.FULL;
        }
        // Reached only for a status constant with no case above; getChunk treats this null as "no
        // chunk".
        return null;
    }

    /**
     * Asks the chunk provider for the chunk at the requested stage. canLoad is passed straight
     * through, so with false it only returns a chunk the provider can give without loading it. The
     * result is null when the status is unmapped, when the provider gives nothing, or when the
     * chunk is of a type not handled below.
     */
    @Override
    public org.bukkit.Chunk getChunk(ExtendChunkAbstract.Status status, int chunkX, int chunkZ, boolean canLoad) {
        ChunkStatus chunkStatus = getNMSChunkStatus(status);
        if (chunkStatus == null) {
            return null;
        }
        IChunkAccess chunk = world
                .getChunkProvider()
                .getChunkAt(
                        chunkX,
                        chunkZ,
                        chunkStatus,
                        canLoad
                );
        // The provider can return null, for example when canLoad is false and the chunk is not
        // available.
        if (chunk == null) {
            return null;
        }
        // ChunkEmpty is handled like a full Chunk, and the cast to Chunk shows it is one; the next
        // check would catch it too.
        if (chunk instanceof ChunkEmpty) {
            return ((Chunk) chunk).bukkitChunk;
        }
        if (chunk instanceof Chunk) {
            return ((Chunk) chunk).bukkitChunk;
        }
        // A ProtoChunkExtension is not itself a Chunk, so the Bukkit chunk is read from the object
        // its u() call returns.
        if (chunk instanceof ProtoChunkExtension) {
            return ((ProtoChunkExtension) chunk).u().bukkitChunk;
        }
        // Any other IChunkAccess, such as a chunk at an earlier stage that has no Bukkit view,
        // gives null.
        return null;
    }

    /**
     * Calls the reflected getVisibleChunk on the given map with a packed chunk key. Any failure is
     * printed and gives null: a reflection error, an exception thrown inside the method, or the
     * handle being null after a failed lookup, which makes invoke throw NullPointerException.
     */
    public PlayerChunk getVisibleChunk(PlayerChunkMap playerChunkMap, long chunkKey) {
        try {
            return (PlayerChunk) getVisibleChunkMethod.invoke(playerChunkMap, chunkKey);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Only looks at chunks the server already holds in memory; it never loads or generates one. It
     * returns null when there is no holder for the position or the holder has no full Chunk yet.
     */
    @Override
    public org.bukkit.Chunk getChunkFromMemoryCache(int chunkX, int chunkZ) {
        // The key puts chunkZ in the high 32 bits and chunkX in the low 32 bits. The mask is
        // needed because a negative chunkX widens to a long with all high bits set, which would
        // overwrite chunkZ. Example: x = -1, z = 2 gives 0x00000002_00000000 | 0x00000000_FFFFFFFF
        // = 0x00000002FFFFFFFF.
        PlayerChunk playerChunk = getVisibleChunk(
                world
                .getChunkProvider()
                .playerChunkMap,
                (long)chunkZ << 32 | (long)chunkX & 0xFFFFFFFFL
        );
        // A holder can exist while its chunk is not yet a full Chunk, in which case getChunk()
        // returns null and so does this method.
        if (playerChunk != null) {
            Chunk chunk = playerChunk.getChunk();
            if (chunk == null) {
                return null;
            }
            return chunk.bukkitChunk;
        }
        return null;
    }



    /**
     * Reads the chunk's saved NBT through the reflected readChunkData, without loading the chunk
     * into the world. The result is null when nothing is stored for the position or when anything
     * throws, including when the reflective lookup failed.
     */
    @Override
    public NBTCompound getChunkNBTFromDisk(int chunkX, int chunkZ) {
        try {
            NBTTagCompound nbtTagCompound = (NBTTagCompound) readChunkDataMethod.invoke(
                    world
                    .getChunkProvider()
                    .playerChunkMap,
                    new ChunkCoordIntPair(chunkX, chunkZ)
            );
            // The internal tag is wrapped in CodeNBTCompound so callers see only the API NBT type;
            // a missing tag stays null rather than becoming an empty compound.
            return nbtTagCompound != null ? new CodeNBTCompound(nbtTagCompound): null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a standalone chunk from NBT without adding it to the world. The nbt must be a
     * CodeNBTCompound, because it is cast to one to get the internal tag; another implementation
     * throws ClassCastException. Exceptions from loadChunk are not caught and reach the caller.
     */
    @Override
    public ExtendWorld.ChunkCacheFromNBT getChunkCacheFromNBT(int chunkX, int chunkZ, NBTCompound nbt) {
        // ChunkRegionLoader.loadChunk turns the tag into a chunk for the given position, using
        // this world and the values of its n() and y() calls. The result is wrapped in a
        // CodeExtendChunkCache, and a new empty ArrayDeque is passed as the second argument of
        // ChunkCacheFromNBT.
        return new ChunkCacheFromNBT(
                new CodeExtendChunkCache(
                        world,
                        ChunkRegionLoader.loadChunk(
                                this.world,
                                this.world.n(),
                                this.world.y(),
                                new ChunkCoordIntPair(chunkX, chunkZ),
                                ((CodeNBTCompound)nbt).getNMSTag()
                        )
                ),
                new ArrayDeque<>()
        );
    }

    /**
     * Finds an entity by its numeric id in this world and returns its Bukkit view, or null when no
     * entity has that id.
     */
    @Override
    public org.bukkit.entity.Entity getEntity(int id) {
        net.minecraft.server.v1_16_R2.Entity entity = world.getEntity(id);
        return entity != null ? entity.getBukkitEntity() : null;
    }

    /**
     * Uses a random UUID and no custom name.
     */
    @Override
    public <T extends org.bukkit.entity.Entity> T spawnVirtualEntity(Class<T> type) {
        return spawnVirtualEntity(type, null);
    }

    /**
     * Uses a random UUID; a null name leaves the custom name unset.
     */
    @Override
    public <T extends org.bukkit.entity.Entity> T spawnVirtualEntity(Class<T> type, String name) {
        return spawnVirtualEntity(type, UUID.randomUUID(), name);
    }

    /**
     * Scans EntityType.values() in declaration order and takes the first constant whose entity
     * class is the given class or a supertype of it. For a class that is a subtype of several
     * constants' classes, the enum order decides which one is used. If no constant matches, null
     * is returned and nothing is created.
     */
    @Override
    public <T extends org.bukkit.entity.Entity> T spawnVirtualEntity(Class<T> type, UUID uuid, String name) {
        EntityType entityType = null;
        for (EntityType entityTypeCheck : EntityType.values()) {
            if (entityTypeCheck.getEntityClass() != null && entityTypeCheck.getEntityClass().isAssignableFrom(type)) {
                entityType = entityTypeCheck;
                break;
            }
        }
        // The cast to T is unchecked; it holds because the chosen EntityType's class is a
        // supertype of the requested one only in the sense checked above, so a caller asking for a
        // class more specific than the created entity could get a ClassCastException at its use
        // site.
        return entityType != null ? (T) spawnVirtualEntity(entityType, uuid, name) : null;
    }

    /**
     * Uses a random UUID and no custom name.
     */
    @Override
    public org.bukkit.entity.Entity spawnVirtualEntity(EntityType type) {
        return spawnVirtualEntity(type, null);
    }

    /**
     * Uses a random UUID; a null name leaves the custom name unset.
     */
    @Override
    public org.bukkit.entity.Entity spawnVirtualEntity(EntityType type, String name) {
        return spawnVirtualEntity(type, UUID.randomUUID(), name);
    }

    /**
     * Builds an internal entity of the requested type in this world but does not add it to the
     * world. The result is null for any type with no case in the switch below, and a null type
     * makes the switch throw NullPointerException.
     */
    @Override
    public org.bukkit.entity.Entity spawnVirtualEntity(EntityType type, UUID uuid, String name) {
        // The server is only needed for the PLAYER case, but it is fetched on every call;
        // Bukkit.getServer() must be a CraftServer or the cast throws.
        DedicatedServer dedicatedServer = ((CraftServer)Bukkit.getServer()).getServer();
        net.minecraft.server.v1_16_R2.Entity nmsEntity = null;
        // Each case pairs an internal entity class with its EntityTypes constant, and the two must
        // agree; some Bukkit names differ from the internal ones, such as DROPPED_ITEM to ITEM,
        // LEASH_HITCH to LEASH_KNOT and MUSHROOM_COW to MOOSHROOM.
        switch (type) {
            case AREA_EFFECT_CLOUD:
                nmsEntity = new EntityAreaEffectCloud(EntityTypes.AREA_EFFECT_CLOUD, world);
                break;
            case ARMOR_STAND:
                nmsEntity = new EntityArmorStand(EntityTypes.ARMOR_STAND, world);
                break;
            case ARROW:
                nmsEntity = new EntityTippedArrow(EntityTypes.ARROW, world);
                break;
            case BOAT:
                nmsEntity = new EntityBoat(EntityTypes.BOAT, world);
                break;
            case DRAGON_FIREBALL:
                nmsEntity = new EntityDragonFireball(EntityTypes.DRAGON_FIREBALL, world);
                break;
            case DROPPED_ITEM:
                nmsEntity = new EntityItem(EntityTypes.ITEM, world);
                break;
            case EGG:
                nmsEntity = new EntityEgg(EntityTypes.EGG, world);
                break;
            case ENDER_CRYSTAL:
                nmsEntity = new EntityEnderCrystal(EntityTypes.END_CRYSTAL, world);
                break;
            case ENDER_PEARL:
                nmsEntity = new EntityEnderPearl(EntityTypes.ENDER_PEARL, world);
                break;
            case ENDER_SIGNAL:
                nmsEntity = new EntityEnderSignal(EntityTypes.EYE_OF_ENDER, world);
                break;
            case EVOKER_FANGS:
                nmsEntity = new EntityEvokerFangs(EntityTypes.EVOKER_FANGS, world);
                break;
            case EXPERIENCE_ORB:
                nmsEntity = new EntityExperienceOrb(EntityTypes.EXPERIENCE_ORB, world);
                break;
            case FALLING_BLOCK:
                nmsEntity = new EntityFallingBlock(EntityTypes.FALLING_BLOCK, world);
                break;
            case FIREBALL:
                nmsEntity = new EntityLargeFireball(EntityTypes.FIREBALL, world);
                break;
            case FIREWORK:
                nmsEntity = new EntityFireworks(EntityTypes.FIREWORK_ROCKET, world);
                break;
            case ILLUSIONER:
                nmsEntity = new EntityIllagerIllusioner(EntityTypes.ILLUSIONER, world);
                break;
            case IRON_GOLEM:
                nmsEntity = new EntityIronGolem(EntityTypes.IRON_GOLEM, world);
                break;
            case ITEM_FRAME:
                nmsEntity = new EntityItemFrame(EntityTypes.ITEM_FRAME, world);
                break;
            case LEASH_HITCH:
                nmsEntity = new EntityLeash(EntityTypes.LEASH_KNOT, world);
                break;
            case LIGHTNING:
                nmsEntity = new EntityLightning(EntityTypes.LIGHTNING_BOLT, world);
                break;
            case LLAMA_SPIT:
                nmsEntity = new EntityLlamaSpit(EntityTypes.LLAMA_SPIT, world);
                break;
            case MINECART:
                nmsEntity = new EntityMinecartRideable(EntityTypes.MINECART, world);
                break;
            case MINECART_CHEST:
                nmsEntity = new EntityMinecartChest(EntityTypes.CHEST_MINECART, world);
                break;
            case MINECART_COMMAND:
                nmsEntity = new EntityMinecartCommandBlock(EntityTypes.COMMAND_BLOCK_MINECART, world);
                break;
            case MINECART_FURNACE:
                nmsEntity = new EntityMinecartFurnace(EntityTypes.FURNACE_MINECART, world);
                break;
            case MINECART_HOPPER:
                nmsEntity = new EntityMinecartHopper(EntityTypes.HOPPER_MINECART, world);
                break;
            case MINECART_MOB_SPAWNER:
                nmsEntity = new EntityMinecartMobSpawner(EntityTypes.SPAWNER_MINECART, world);
                break;
            case MINECART_TNT:
                nmsEntity = new EntityMinecartTNT(EntityTypes.TNT_MINECART, world);
                break;
            case PAINTING:
                nmsEntity = new EntityPainting(EntityTypes.PAINTING, world);
                break;
            case PRIMED_TNT:
                nmsEntity = new EntityTNTPrimed(EntityTypes.TNT, world);
                break;
            case SHULKER_BULLET:
                nmsEntity = new EntityShulkerBullet(EntityTypes.SHULKER_BULLET, world);
                break;
            case SMALL_FIREBALL:
                nmsEntity = new EntitySmallFireball(EntityTypes.SMALL_FIREBALL, world);
                break;
            case SNOWBALL:
                nmsEntity = new EntitySnowball(EntityTypes.SNOWBALL, world);
                break;
            case SNOWMAN:
                nmsEntity = new EntitySnowman(EntityTypes.SNOW_GOLEM, world);
                break;
            case SPECTRAL_ARROW:
                nmsEntity = new EntitySpectralArrow(EntityTypes.SPECTRAL_ARROW, world);
                break;
            case SPLASH_POTION:
                nmsEntity = new EntityPotion(EntityTypes.POTION, world);
                break;
            case THROWN_EXP_BOTTLE:
                nmsEntity = new EntityThrownExpBottle(EntityTypes.EXPERIENCE_BOTTLE, world);
                break;
            case TRIDENT:
                nmsEntity = new EntityThrownTrident(EntityTypes.TRIDENT, world);
                break;
            case WITHER_SKULL:
                nmsEntity = new EntityWitherSkull(EntityTypes.WITHER_SKULL, world);
                break;
            case BAT:
                nmsEntity = new EntityBat(EntityTypes.BAT, world);
                break;
            case BEE:
                nmsEntity = new EntityBee(EntityTypes.BEE, world);
                break;
            case BLAZE:
                nmsEntity = new EntityBlaze(EntityTypes.BLAZE, world);
                break;
            case CAT:
                nmsEntity = new EntityCat(EntityTypes.CAT, world);
                break;
            case CAVE_SPIDER:
                nmsEntity = new EntityCaveSpider(EntityTypes.CAVE_SPIDER, world);
                break;
            case CHICKEN:
                nmsEntity = new EntityChicken(EntityTypes.CHICKEN, world);
                break;
            case COD:
                nmsEntity = new EntityCod(EntityTypes.COD, world);
                break;
            case COW:
                nmsEntity = new EntityCow(EntityTypes.COW, world);
                break;
            case CREEPER:
                nmsEntity = new EntityCreeper(EntityTypes.CREEPER, world);
                break;
            case DOLPHIN:
                nmsEntity = new EntityDolphin(EntityTypes.DOLPHIN, world);
                break;
            case DONKEY:
                nmsEntity = new EntityHorseDonkey(EntityTypes.DONKEY, world);
                break;
            case DROWNED:
                nmsEntity = new EntityDrowned(EntityTypes.DROWNED, world);
                break;
            case ENDER_DRAGON:
                nmsEntity = new EntityEnderDragon(EntityTypes.ENDER_DRAGON, world);
                break;
            case ELDER_GUARDIAN:
                nmsEntity = new EntityGuardianElder(EntityTypes.ELDER_GUARDIAN, world);
                break;
            case ENDERMAN:
                nmsEntity = new EntityEnderman(EntityTypes.ENDERMAN, world);
                break;
            case ENDERMITE:
                nmsEntity = new EntityEndermite(EntityTypes.ENDERMITE, world);
                break;
            case EVOKER:
                nmsEntity = new EntityEvoker(EntityTypes.EVOKER, world);
                break;
            case FOX:
                nmsEntity = new EntityFox(EntityTypes.FOX, world);
                break;
            case GHAST:
                nmsEntity = new EntityGhast(EntityTypes.GHAST, world);
                break;
            case GIANT:
                nmsEntity = new EntityGiantZombie(EntityTypes.GIANT, world);
                break;
            case GUARDIAN:
                nmsEntity = new EntityGuardian(EntityTypes.GUARDIAN, world);
                break;
            case HOGLIN:
                nmsEntity = new EntityHoglin(EntityTypes.HOGLIN, world);
                break;
            case HORSE:
                nmsEntity = new EntityHorse(EntityTypes.HORSE, world);
                break;
            case HUSK:
                nmsEntity = new EntityZombieHusk(EntityTypes.HUSK, world);
                break;
            case LLAMA:
                nmsEntity = new EntityLlama(EntityTypes.LLAMA, world);
                break;
            case MAGMA_CUBE:
                nmsEntity = new EntityMagmaCube(EntityTypes.MAGMA_CUBE, world);
                break;
            case MUSHROOM_COW:
                nmsEntity = new EntityMushroomCow(EntityTypes.MOOSHROOM, world);
                break;
            case MULE:
                nmsEntity = new EntityHorseMule(EntityTypes.MULE, world);
                break;
            case OCELOT:
                nmsEntity = new EntityOcelot(EntityTypes.OCELOT, world);
                break;
            case PANDA:
                nmsEntity = new EntityPanda(EntityTypes.PANDA, world);
                break;
            case PARROT:
                nmsEntity = new EntityParrot(EntityTypes.PARROT, world);
                break;
            case PHANTOM:
                nmsEntity = new EntityPhantom(EntityTypes.PHANTOM, world);
                break;
            case PIG:
                nmsEntity = new EntityPig(EntityTypes.PIG, world);
                break;
            case PIGLIN:
                nmsEntity = new EntityPiglin(EntityTypes.PIGLIN, world);
                break;
            case PILLAGER:
                nmsEntity = new EntityPillager(EntityTypes.PILLAGER, world);
                break;
            case PLAYER:
                // A player needs a GameProfile instead of an EntityTypes constant. The uuid and
                // name go into the profile as given, so here the name may be null, and the same
                // name is also set as the custom name further down when it is not null.
                nmsEntity = new EntityPlayer(dedicatedServer, world, new GameProfile(uuid, name), new PlayerInteractManager(world));
                break;
            case POLAR_BEAR:
                nmsEntity = new EntityPolarBear(EntityTypes.POLAR_BEAR, world);
                break;
            case PUFFERFISH:
                nmsEntity = new EntityPufferFish(EntityTypes.PUFFERFISH, world);
                break;
            case RABBIT:
                nmsEntity = new EntityRabbit(EntityTypes.RABBIT, world);
                break;
            case RAVAGER:
                nmsEntity = new EntityRavager(EntityTypes.RAVAGER, world);
                break;
            case SALMON:
                nmsEntity = new EntitySalmon(EntityTypes.SALMON, world);
                break;
            case SHEEP:
                nmsEntity = new EntitySheep(EntityTypes.SHEEP, world);
                break;
            case SHULKER:
                nmsEntity = new EntityShulker(EntityTypes.SHULKER, world);
                break;
            case SILVERFISH:
                nmsEntity = new EntitySilverfish(EntityTypes.SILVERFISH, world);
                break;
            case STRIDER:
                nmsEntity = new EntityStrider(EntityTypes.STRIDER, world);
                break;
            case SKELETON_HORSE:
                nmsEntity = new EntityHorseSkeleton(EntityTypes.SKELETON_HORSE, world);
                break;
            case SKELETON:
                nmsEntity = new EntitySkeleton(EntityTypes.SKELETON, world);
                break;
            case SLIME:
                nmsEntity = new EntitySlime(EntityTypes.SLIME, world);
                break;
            case SPIDER:
                nmsEntity = new EntitySpider(EntityTypes.SPIDER, world);
                break;
            case SQUID:
                nmsEntity = new EntitySquid(EntityTypes.SQUID, world);
                break;
            case STRAY:
                nmsEntity = new EntitySkeletonStray(EntityTypes.STRAY, world);
                break;
            case TRADER_LLAMA:
                nmsEntity = new EntityLlamaTrader(EntityTypes.TRADER_LLAMA, world);
                break;
            case TROPICAL_FISH:
                nmsEntity = new EntityTropicalFish(EntityTypes.TROPICAL_FISH, world);
                break;
            case TURTLE:
                nmsEntity = new EntityTurtle(EntityTypes.TURTLE, world);
                break;
            case VEX:
                nmsEntity = new EntityVex(EntityTypes.VEX, world);
                break;
            case VILLAGER:
                nmsEntity = new EntityVillager(EntityTypes.VILLAGER, world);
                break;
            case VINDICATOR:
                nmsEntity = new EntityVindicator(EntityTypes.VINDICATOR, world);
                break;
            case WANDERING_TRADER:
                nmsEntity = new EntityVillagerTrader(EntityTypes.WANDERING_TRADER, world);
                break;
            case WITCH:
                nmsEntity = new EntityWitch(EntityTypes.WITCH, world);
                break;
            case WITHER:
                nmsEntity = new EntityWither(EntityTypes.WITHER, world);
                break;
            case WITHER_SKELETON:
                nmsEntity = new EntitySkeletonWither(EntityTypes.WITHER_SKELETON, world);
                break;
            case WOLF:
                nmsEntity = new EntityWolf(EntityTypes.WOLF, world);
                break;
            case ZOGLIN:
                nmsEntity = new EntityZoglin(EntityTypes.ZOGLIN, world);
                break;
            case ZOMBIE_HORSE:
                nmsEntity = new EntityHorseZombie(EntityTypes.ZOMBIE_HORSE, world);
                break;
            case ZOMBIE:
                nmsEntity = new EntityZombie(EntityTypes.ZOMBIE, world);
                break;
            case ZOMBIE_VILLAGER:
                nmsEntity = new EntityZombieVillager(EntityTypes.ZOMBIE_VILLAGER, world);
                break;
            case ZOMBIFIED_PIGLIN:
                nmsEntity = new EntityPigZombie(EntityTypes.ZOMBIFIED_PIGLIN, world);
                break;
            // Types with no case, such as those that need extra constructor data, leave nmsEntity
            // null, and the method returns null.
            default:
                break;
        }
        // Only a created entity is finished: valid is set to false, the uuid is passed to a_, and
        // a custom name is set when one was given.
        if (nmsEntity != null) {
            nmsEntity.valid = false;
            nmsEntity.a_(uuid);
            if (name != null) {
                // fromStringOrNull turns the plain string into a chat component.
                nmsEntity.setCustomName(CraftChatMessage.fromStringOrNull(name));
            }
            // The Bukkit wrapper of the still-detached entity is returned; joinEntity is the shown
            // way to put it into the world.
            return nmsEntity.getBukkitEntity();
        }
        return null;
    }

    /**
     * Adds an entity to this world by unwrapping it to its internal handle and passing that to
     * entityJoinedWorld. It is the counterpart to spawnVirtualEntity, whose entities are not in
     * any world until this is called.
     */
    @Override
    public void joinEntity(org.bukkit.entity.Entity entity) {
        world.entityJoinedWorld(CodeExtendEntity.getHandle(entity));
    }
}
