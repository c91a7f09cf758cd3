// Stand-in for the game server: an entity, saved and loaded as NBT.
package net.minecraft.server.v1_16_R2;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftEntity;

public abstract class Entity {
    private static int entityCount;
    protected static final DataWatcherObject<Byte> S = new DataWatcherObject<>(0);
    protected static final DataWatcherObject<EntityPose> POSE = new DataWatcherObject<>(6);
    private final EntityTypes<?> f;
    public World world;
    public boolean valid;
    public int chunkY;
    private CraftEntity bukkitEntity;
    private int id = ++entityCount;
    protected UUID uniqueID = UUID.randomUUID();
    private double x, y, z, motX, motY, motZ;
    public float yaw, pitch;
    private boolean onGround;
    private boolean invulnerable;
    private IChatBaseComponent customName;
    private NBTTagCompound bukkitValues = new NBTTagCompound();
    protected final DataWatcher datawatcher = new DataWatcher(this);

    public Entity(EntityTypes<?> type, World world) {
        this.f = type;
        this.world = world;
        // Only ids 0 and 6 are registered here, while the game's Entity also keeps air, custom
        // name, silent and no-gravity entries in the watcher.
        datawatcher.register(S, (byte) 0);
        datawatcher.register(POSE, EntityPose.STANDING);
    }

    public EntityTypes<?> getEntityType() { return f; }

    public CraftEntity getBukkitEntity() {
        if (bukkitEntity == null)
            bukkitEntity = CraftEntity.getEntity((CraftServer) Bukkit.getServer(), this);
        return bukkitEntity;
    }

    public int getId() { return id; }

    public void e(int id) { this.id = id; }

    public UUID getUniqueID() { return uniqueID; }

    public String getUniqueIDString() { return uniqueID.toString(); }

    public void a_(UUID uuid) { this.uniqueID = uuid; }

    public DataWatcher getDataWatcher() { return datawatcher; }

    public void setPositionRotation(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double locX() { return x; }

    public double locY() { return y; }

    public double locZ() { return z; }

    public void setMot(double x, double y, double z) {
        motX = x;
        motY = y;
        motZ = z;
    }

    /**
     * Always false here, since nothing sets it, while the game reads it from the Invulnerable tag.
     */
    public boolean isInvulnerable() { return invulnerable; }

    public void setOnGround(boolean onGround) { this.onGround = onGround; }

    protected boolean getFlag(int flag) { return (datawatcher.get(S) & 1 << flag) != 0; }

    protected void setFlag(int flag, boolean value) {
        byte flags = datawatcher.get(S);
        datawatcher.set(S, (byte) (value ? flags | 1 << flag : flags & ~(1 << flag)));
    }

    public boolean isInvisible() { return getFlag(5); }

    public void setInvisible(boolean invisible) { setFlag(5, invisible); }

    public EntityPose getPose() { return datawatcher.get(POSE); }

    public void setCustomName(IChatBaseComponent name) { this.customName = name; }

    /**
     * Writes only part of what the game's Entity saves, with no fire, air, fall distance,
     * invulnerability, tags or passengers.
     */
    public NBTTagCompound save(NBTTagCompound nbt) {
        NBTTagList pos = new NBTTagList(), motion = new NBTTagList(), rotation = new NBTTagList();
        pos.add(NBTTagDouble.a(x));
        pos.add(NBTTagDouble.a(y));
        pos.add(NBTTagDouble.a(z));
        motion.add(NBTTagDouble.a(motX));
        motion.add(NBTTagDouble.a(motY));
        motion.add(NBTTagDouble.a(motZ));
        rotation.add(NBTTagFloat.a(yaw));
        rotation.add(NBTTagFloat.a(pitch));
        nbt.set("Pos", pos);
        nbt.set("Motion", motion);
        nbt.set("Rotation", rotation);
        nbt.setBoolean("OnGround", onGround);
        nbt.setBoolean("Invisible", isInvisible());
        nbt.a("UUID", uniqueID);
        if (customName != null)
            nbt.setString("CustomName", IChatBaseComponent.ChatSerializer.a(customName));
        if (bukkitValues.e() > 0)
            nbt.set("BukkitValues", bukkitValues.clone());
        return nbt;
    }

    public void load(NBTTagCompound nbt) {
        NBTTagList pos = nbt.getList("Pos", 6), motion = nbt.getList("Motion", 6), rotation = nbt.getList("Rotation", 5);
        // A list of the wrong size keeps the old values here, while the game reads missing entries
        // as zero.
        if (pos.size() == 3)
            setPositionRotation(number(pos, 0).asDouble(), number(pos, 1).asDouble(), number(pos, 2).asDouble(), yaw, pitch);
        if (motion.size() == 3)
            setMot(number(motion, 0).asDouble(), number(motion, 1).asDouble(), number(motion, 2).asDouble());
        if (rotation.size() == 2)
            setPositionRotation(x, y, z, number(rotation, 0).asFloat(), number(rotation, 1).asFloat());
        onGround = nbt.getBoolean("OnGround");
        setInvisible(nbt.getBoolean("Invisible"));
        if (nbt.b("UUID"))
            uniqueID = nbt.a("UUID");
        customName = nbt.hasKeyOfType("CustomName", 8) ? IChatBaseComponent.ChatSerializer.a(nbt.getString("CustomName")) : null;
        bukkitValues = nbt.getCompound("BukkitValues").clone();
    }

    private static NBTNumber number(NBTTagList list, int index) { return (NBTNumber) list.get(index); }
}
