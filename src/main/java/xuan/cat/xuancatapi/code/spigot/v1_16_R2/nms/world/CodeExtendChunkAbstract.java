/*
 * Adapts a server chunk, whether finished or still being generated, to the plugin-facing chunk
 * interface; subclasses supply the chunk and its world through two abstract getters. Block reads
 * index the chunk's section array directly, with local coordinates masked to 0–15, while writes go
 * through the chunk's own setType. Bulk scans cover a fixed 16×256×16 volume. Biome calls convert
 * between Bukkit and server biome values through the server's custom registry. Snapshots copy each
 * section's block palette and light arrays, then build a CraftChunkSnapshot through a constructor
 * found by reflection.
 */
package xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.world;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_16_R2.BiomeStorage;
import net.minecraft.server.v1_16_R2.Block;
import net.minecraft.server.v1_16_R2.BlockPosition;
import net.minecraft.server.v1_16_R2.Blocks;
import net.minecraft.server.v1_16_R2.Chunk;
import net.minecraft.server.v1_16_R2.ChunkEmpty;
import net.minecraft.server.v1_16_R2.ChunkRegionLoader;
import net.minecraft.server.v1_16_R2.ChunkSection;
import net.minecraft.server.v1_16_R2.ChunkStatus;
import net.minecraft.server.v1_16_R2.DataPaletteBlock;
import net.minecraft.server.v1_16_R2.EnumSkyBlock;
import net.minecraft.server.v1_16_R2.GameProfileSerializer;
import net.minecraft.server.v1_16_R2.HeightMap;
import net.minecraft.server.v1_16_R2.IBlockData;
import net.minecraft.server.v1_16_R2.IChunkAccess;
import net.minecraft.server.v1_16_R2.IRegistry;
import net.minecraft.server.v1_16_R2.LightEngine;
import net.minecraft.server.v1_16_R2.NBTTagCompound;
import net.minecraft.server.v1_16_R2.NibbleArray;
import net.minecraft.server.v1_16_R2.ProtoChunk;
import net.minecraft.server.v1_16_R2.ProtoChunkExtension;
import net.minecraft.server.v1_16_R2.SectionPosition;
import net.minecraft.server.v1_16_R2.TileEntity;
import net.minecraft.server.v1_16_R2.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.ChunkSnapshot;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_16_R2.CraftChunkSnapshot;
import org.bukkit.craftbukkit.v1_16_R2.block.CraftBlock;
import org.bukkit.craftbukkit.v1_16_R2.block.data.CraftBlockData;
import org.bukkit.util.Vector;

import xuan.cat.xuancatapi.api.nbt.NBTCompound;
import xuan.cat.xuancatapi.api.nms.world.ExtendChunkAbstract;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nbt.CodeNBTCompound;
import xuan.cat.xuancatapi.code.spigot.v1_16_R2.nms.CodeExtendServer;

public abstract class CodeExtendChunkAbstract implements ExtendChunkAbstract {

	/**
	 * Every method calls this afresh instead of caching the result, so it must never return null;
	 * a null here ends in a NullPointerException in nearly every method.
	 */
	public abstract IChunkAccess getChunkAccess();

	public abstract WorldServer getWorldServer();

	/**
	 * 获取光源引擎
	 */
	public LightEngine getLightEngine() {
		IChunkAccess chunk = getChunkAccess();
		if (chunk instanceof ProtoChunk) {
			return ((ProtoChunk) chunk).e();
		} else if (chunk instanceof Chunk) {
			return ((Chunk) chunk).e();
		}
		// Null for any chunk that is neither a ProtoChunk nor a Chunk.
		return null;
	}

	@Override
	public World getWorld() {
		return getWorldServer().getWorld();
	}

	@Override
	public org.bukkit.Chunk getChunk() {
		IChunkAccess chunk = getChunkAccess();
		// ChunkEmpty is cast to Chunk, so it is a subtype and yields the same bukkitChunk field as
		// the next branch.
		if (chunk instanceof ChunkEmpty) {
			return ((Chunk) chunk).bukkitChunk;
		} else if (chunk instanceof Chunk) {
			return ((Chunk) chunk).bukkitChunk;
		} else if (chunk instanceof ProtoChunkExtension) {
			return ((ProtoChunkExtension) chunk).u().bukkitChunk;
		} else if (chunk instanceof ProtoChunk) {
			// Builds a new server Chunk around the proto chunk, so each call returns a fresh
			// Bukkit chunk object.
			return new Chunk(getWorldServer(), (ProtoChunk) chunk).getBukkitChunk();
		} else {
			return null;
		}
	}

	@Override
	public NBTCompound toNBT() {
		return new CodeNBTCompound(ChunkRegionLoader.saveChunk(getWorldServer(), getChunkAccess()));
	}

	public IBlockData getIBlockData(int x, int y, int z) {
		// Example: y = 70 gives section 4 and local y 70 & 15 = 6; x = 17 wraps to local x 1.
		int indexY = y >> 4;
		ChunkSection[] chunkSections = getChunkAccess().getSections();
		// Returns air for negative y, for y past the last section, for a null section, or for a
		// section whose c() reports true.
		return y >= 0 && indexY < chunkSections.length && chunkSections[indexY] != null && !chunkSections[indexY].c() ? chunkSections[indexY].getType(x & 15, y & 15, z & 15) : Blocks.AIR.getBlockData();
	}

	public void setIBlockData(int x, int y, int z, IBlockData iBlockData, boolean applyPhysics) {
		// Unlike the getter, the coordinates are not masked here; the chunk's setType receives
		// them as given.
		getChunkAccess().setType(new BlockPosition(x, y, z), iBlockData, applyPhysics);
	}

	@Override
	public BlockData getBlockData(int x, int y, int z) {
		IBlockData blockData = getIBlockData(x, y, z);
		return blockData != null ? CraftBlockData.fromData(blockData) : CraftBlockData.fromData(Blocks.AIR.getBlockData());
	}

	@Override
	public void setBlockData(int x, int y, int z, BlockData blockData, boolean applyPhysics) {
		// Only CraftBlockData is accepted; any other BlockData implementation throws
		// ClassCastException.
		IBlockData iBlockData = ((CraftBlockData) blockData).getState();
		if (iBlockData != null) {
			setIBlockData(x, y, z, iBlockData, applyPhysics);
		}
	}

	@Override
	public Map<Vector, BlockData> getBlockDataMap() {
		Map<Vector, BlockData> vectorBlockDataMap = new HashMap<>();

		// 16 × 256 × 16 = 65,536 positions are read. Keys are chunk-local, and all three air
		// materials are left out.
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 256; y++) {
				for (int z = 0; z < 16; z++) {
					BlockData blockData = getBlockData(x, y, z);
					Material material = blockData.getMaterial();
					if (material != Material.AIR && material != Material.VOID_AIR && material != Material.CAVE_AIR) {
						vectorBlockDataMap.put(new Vector(x, y, z), blockData);
					}
				}
			}
		}
		return vectorBlockDataMap;
	}

	@Override
	public int replaceAllMaterial(BlockData[] target, BlockData to, boolean applyPhysics) {
		int total = 0;

		// Returns 0 without scanning when there is nothing to match or nothing to write.
		if (target.length == 0 || to == null) {
			return total;
		}

		IBlockData[] targetIBlockData = new IBlockData[target.length];
		IBlockData toIBlockData = ((CraftBlockData) to).getState();
		for (int i = 0; i < target.length; i++) {
			targetIBlockData[i] = ((CraftBlockData) target[i]).getState();
		}

		IBlockData m;
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 256; y++) {
				for (int z = 0; z < 16; z++) {
					m = getIBlockData(x, y, z);
					if (m == null) {
						continue;
					}
					for (IBlockData t : targetIBlockData) {
						// Matches on the block and ignores its state, so any state of a target
						// block is replaced by the exact `to` state. The break counts each
						// position once, even when target holds duplicates.
						if (t.getBlock().equals(m.getBlock())) {
							total++;
							setIBlockData(x, y, z, toIBlockData, applyPhysics);
							break;
						}
					}
				}
			}
		}
		return total;
	}

	@Override
	public Material getMaterial(int x, int y, int z) {
		return getBlockData(x, y, z).getMaterial();
	}

	@Override
	public void setMaterial(int x, int y, int z, Material material, boolean applyPhysics) {
		setBlockData(x, y, z, material.createBlockData(), applyPhysics);
	}

	@Override
	public Biome getBiome(int x, int z) {
		// The two-argument form reads the biome at y = 0.
		return getBiome(x, 0, z);
	}

	@Override
	public Biome getBiome(int x, int y, int z) {
		BiomeStorage biomeStorage = getChunkAccess().getBiomeIndex();
		// Biomes are stored per 4×4×4 cell, so x = 13 maps to cell 3. With no biome storage the
		// result is THE_VOID.
		return biomeStorage != null ? CraftBlock.biomeBaseToBiome(CodeExtendServer.getHandle(Bukkit.getServer()).getCustomRegistry().b(IRegistry.ay), biomeStorage.getBiome(x >> 2, y >> 2, z >> 2)) : Biome.THE_VOID;
	}

	@Override
	public void setBiome(int x, int z, Biome biome) {
		setBiome(x, 0, z, biome);
	}

	@Override
	public void setBiome(int x, int y, int z, Biome biome) {
		BiomeStorage biomeStorage = getChunkAccess().getBiomeIndex();
		// Does nothing when the chunk has no biome storage yet.
		if (biomeStorage != null) {
			biomeStorage.setBiome(x >> 2, y >> 2, z >> 2, CraftBlock.biomeToBiomeBase(CodeExtendServer.getHandle(Bukkit.getServer()).getCustomRegistry().b(IRegistry.ay), biome));
		}
	}

	/**
	 * 获取方块实体图
	 */
	public Map<BlockPosition, TileEntity> getTileEntityMap() {
		IChunkAccess chunk = getChunkAccess();
		if (chunk instanceof Chunk) {
			// Returns the chunk's own field, so edits made through the map act on the chunk
			// itself.
			return ((Chunk) chunk).tileEntities;
		} else if (chunk instanceof ProtoChunk) {
			return ((ProtoChunk) chunk).x();
		}
		return null;
	}

	@Override
	public NBTCompound getTileEntityNBT(int x, int y, int z) {
		Map<BlockPosition, TileEntity> tileEntityMap = getTileEntityMap();
		if (tileEntityMap != null) {
			// The coordinates are used unmasked as the map key, so they must match the positions
			// the chunk stores tile entities under.
			TileEntity tileEntity = tileEntityMap.get(new BlockPosition(x, y, z));
			if (tileEntity != null) {
				CodeNBTCompound nbtCompound = new CodeNBTCompound();
				tileEntity.save(nbtCompound.getNMSTag());
				return nbtCompound;
			}
		}
		return null;
	}

	@Override
	public void setTileEntityNBT(int x, int y, int z, NBTCompound nbt) {
		Map<BlockPosition, TileEntity> tileEntityMap = getTileEntityMap();
		if (tileEntityMap != null) {
			TileEntity tileEntity = tileEntityMap.get(new BlockPosition(x, y, z));
			if (tileEntity != null) {
				// Loads the NBT into the tile entity already there, together with the current
				// block state; no tile entity is created when none exists.
				tileEntity.load(getIBlockData(x, y, z), ((CodeNBTCompound) nbt).getNMSTag());
			}
		}
	}

	@Override
	public Map<Vector, NBTCompound> getTileEntityNBTMap() {
		Map<BlockPosition, TileEntity> tileEntityMap = getTileEntityMap();
		HashMap<Vector, NBTCompound> newMap = new HashMap<>();
		if (tileEntityMap != null) {
			for (Map.Entry<BlockPosition, TileEntity> entry : tileEntityMap.entrySet()) {
				BlockPosition blockPosition = entry.getKey();
				TileEntity tileEntity = entry.getValue();
				CodeNBTCompound nbtCompound = new CodeNBTCompound();
				tileEntity.save(nbtCompound.getNMSTag());
				// Keys copy the stored block positions without masking, unlike the chunk-local
				// keys of getBlockDataMap.
				newMap.put(new Vector(blockPosition.getX(), blockPosition.getY(), blockPosition.getZ()), nbtCompound);
			}
		}
		return newMap;
	}

	@Override
	public void setTileEntityNBTMap(Map<Vector, NBTCompound> nbtMap) {
		for (Map.Entry<Vector, NBTCompound> entry : nbtMap.entrySet()) {
			Vector vector = entry.getKey();
			NBTCompound nbtCompound = entry.getValue();
			// getBlockX floors each component, so fractional vectors resolve to the block that
			// contains them.
			setTileEntityNBT(vector.getBlockX(), vector.getBlockY(), vector.getBlockZ(), nbtCompound);
		}
	}

	@Override
	public int getHighestY(HeightMapType heightMapType, int x, int z) {
		return getChunkAccess().getHighestBlock(getHeightMapTypeNMS(heightMapType), x, z);
	}

	@Override
	public int getX() {
		return getChunkAccess().getPos().x;
	}

	@Override
	public int getZ() {
		return getChunkAccess().getPos().z;
	}

	public static HeightMap.Type getHeightMapTypeNMS(HeightMapType heightMapType) {
		switch (heightMapType) {
			case WORLD_SURFACE_WG:
				return HeightMap.Type.WORLD_SURFACE_WG;
			case OCEAN_FLOOR_WG:
				return HeightMap.Type.OCEAN_FLOOR_WG;
			case OCEAN_FLOOR:
				return HeightMap.Type.OCEAN_FLOOR;
			case MOTION_BLOCKING:
				return HeightMap.Type.MOTION_BLOCKING;
			case MOTION_BLOCKING_NO_LEAVES:
				return HeightMap.Type.MOTION_BLOCKING_NO_LEAVES;
			case WORLD_SURFACE:
			// WORLD_SURFACE also serves as the fallback for any value not listed; a null argument
			// throws before the switch.
			default:
				return HeightMap.Type.WORLD_SURFACE;
		}
	}

	public static HeightMapType getHeightMapTypeCat(HeightMap.Type heightMapType) {
		switch (heightMapType) {
			case WORLD_SURFACE_WG:
				return HeightMapType.WORLD_SURFACE_WG;
			case OCEAN_FLOOR_WG:
				return HeightMapType.OCEAN_FLOOR_WG;
			case OCEAN_FLOOR:
				return HeightMapType.OCEAN_FLOOR;
			case MOTION_BLOCKING:
				return HeightMapType.MOTION_BLOCKING;
			case MOTION_BLOCKING_NO_LEAVES:
				return HeightMapType.MOTION_BLOCKING_NO_LEAVES;
			case WORLD_SURFACE:
			default:
				// Same fallback in the reverse direction: any unlisted server type maps to
				// WORLD_SURFACE.
				return HeightMapType.WORLD_SURFACE;
		}
	}






	/**
	 * One shared palette stands in for every missing section in every snapshot, so it must not be
	 * modified.
	 */
	private final static DataPaletteBlock<IBlockData> emptyBlockIDs = new ChunkSection(0).getBlocks();
	/**
	 * 2048 bytes hold 16 × 16 × 16 = 4096 light values at 4 bits each; all are zero and the array
	 * is shared the same way.
	 */
	private final static byte[] emptyLight = new byte[2048];

	@Override
	public ChunkSnapshot toSnapshot() {
		return toSnapshot(HeightMapType.WORLD_SURFACE);
	}
	@Override
	public ChunkSnapshot toSnapshot(HeightMapType heightMapType) {
		ChunkSection[] chunkSections = getChunkAccess().getSections();
		DataPaletteBlock[] sectionBlockIDs = new DataPaletteBlock[chunkSections.length];
		byte[][] sectionSkyLights = new byte[chunkSections.length][];
		byte[][] sectionEmitLights = new byte[chunkSections.length][];
		boolean[] sectionEmpty = new boolean[chunkSections.length];

		HeightMap.Type heightMapTypeNMS = getHeightMapTypeNMS(heightMapType);
		int posX = getX();
		int posZ = getZ();

		// Index i is passed as the section's y coordinate when light is looked up below.
		for (int i = 0; i < chunkSections.length; i++) {
			if (chunkSections[i] == null) {
				sectionBlockIDs[i] = emptyBlockIDs;
				sectionSkyLights[i] = emptyLight;
				sectionEmitLights[i] = emptyLight;
				sectionEmpty[i] = true;
			} else {
				NBTTagCompound cloneNBT = new NBTTagCompound();
				DataPaletteBlock dataPaletteBlock = new DataPaletteBlock<>(ChunkSection.GLOBAL_PALETTE, Block.REGISTRY_ID, GameProfileSerializer::c, GameProfileSerializer::a, Blocks.AIR.getBlockData());

				// Writes the live palette and states to a scratch tag, then reads them into a new
				// palette, so the snapshot shares no block storage with the chunk.
				chunkSections[i].getBlocks().a(cloneNBT, "Palette", "BlockStates");
				dataPaletteBlock.a(cloneNBT.getList("Palette", 10), cloneNBT.getLongArray("BlockStates"));

				sectionBlockIDs[i] = dataPaletteBlock;

				// 拷贝光源
				LightEngine lightEngine = getWorldServer().getChunkProvider().getLightEngine();
				NibbleArray
						skyLightArray = lightEngine.a(EnumSkyBlock.SKY).a(SectionPosition.a(posX, i, posZ)),
						emitLightArray = lightEngine.a(EnumSkyBlock.BLOCK).a(SectionPosition.a(posX, i, posZ));
				// Each light array is copied into its own buffer so later light updates do not
				// change the snapshot; missing light data falls back to the zero array.
				if (skyLightArray != null) {
					sectionSkyLights[i] = new byte[2048];
					System.arraycopy(skyLightArray.asBytes(), 0, sectionSkyLights[i], 0, 2048);
				} else {
					sectionSkyLights[i] = emptyLight;
				}
				if (emitLightArray != null) {
					sectionEmitLights[i] = new byte[2048];
					System.arraycopy(emitLightArray.asBytes(), 0, sectionEmitLights[i], 0, 2048);
				} else {
					sectionEmitLights[i] = emptyLight;
				}
			}
		}

		// 拷贝高度地图
		HeightMap heightMap = new HeightMap(null, HeightMap.Type.MOTION_BLOCKING);
		// The MOTION_BLOCKING type given to the constructor is fixed, while the height data copied
		// in comes from the requested type.
		heightMap.a(getChunkAccess().a(heightMapTypeNMS).a());

		// 创建对象
		BiomeStorage biomeStorage = getChunkAccess().getBiomeIndex();
		World world = getWorldServer().getWorld();
		try {
			// The constructor is looked up by its exact parameter list; if it is absent or fails,
			// the stack trace is printed and null is returned.
			Constructor<CraftChunkSnapshot> constructor = CraftChunkSnapshot.class.getDeclaredConstructor(int.class, int.class, String.class, long.class, DataPaletteBlock[].class, byte[][].class, byte[][].class, boolean[].class, HeightMap.class, BiomeStorage.class);
			constructor.setAccessible(true);
			return constructor.newInstance(posX, posZ, world.getName(), world.getFullTime(), sectionBlockIDs, sectionSkyLights, sectionEmitLights, sectionEmpty, heightMap, biomeStorage);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	@Override
	public Status getStatus() {
		// Statuses are compared by identity, one branch each.
		ChunkStatus chunkStatus = getChunkAccess().getChunkStatus();
		if (chunkStatus == ChunkStatus.EMPTY) {
			return Status.EMPTY;
		} else if (chunkStatus == ChunkStatus.STRUCTURE_STARTS) {
			return Status.STRUCTURE_STARTS;
		} else if (chunkStatus == ChunkStatus.STRUCTURE_REFERENCES) {
			return Status.STRUCTURE_REFERENCES;
		} else if (chunkStatus == ChunkStatus.BIOMES) {
			return Status.BIOMES;
		} else if (chunkStatus == ChunkStatus.NOISE) {
			return Status.NOISE;
		} else if (chunkStatus == ChunkStatus.SURFACE) {
			return Status.SURFACE;
		} else if (chunkStatus == ChunkStatus.CARVERS) {
			return Status.CARVERS;
		} else if (chunkStatus == ChunkStatus.LIQUID_CARVERS) {
			return Status.LIQUID_CARVERS;
		} else if (chunkStatus == ChunkStatus.FEATURES) {
			return Status.FEATURES;
		} else if (chunkStatus == ChunkStatus.LIGHT) {
			return Status.LIGHT;
		} else if (chunkStatus == ChunkStatus.SPAWN) {
			return Status.SPAWN;
		} else if (chunkStatus == ChunkStatus.HEIGHTMAPS) {
			return Status.HEIGHTMAPS;
		} else if (chunkStatus == ChunkStatus.FULL) {
			return Status.FULL;
		}
		// Any status not listed above is reported as EMPTY.
		return Status.EMPTY;
	}
}
