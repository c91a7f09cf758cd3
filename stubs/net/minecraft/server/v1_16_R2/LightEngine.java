// Stand-in for the game server: keeps the light arrays of sections.
package net.minecraft.server.v1_16_R2;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class LightEngine {
    private final Map<EnumSkyBlock, Map<BlockPosition, NibbleArray>> layers = new EnumMap<>(EnumSkyBlock.class);

    private Map<BlockPosition, NibbleArray> layer(EnumSkyBlock type) { return layers.computeIfAbsent(type, t -> new HashMap<>()); }

    public LightEngineLayerEventListener a(EnumSkyBlock type) { return pos -> layer(type).get(pos); }

    public void a(EnumSkyBlock type, SectionPosition pos, NibbleArray array, boolean trusted) { layer(type).put(pos, array); }

    // The server's retain-data flag: it changes no light, and nothing here unloads columns
    public void b(ChunkCoordIntPair pos, boolean retain) { }
}
