// Stand-in for the game server: light arrays of sections and the columns whose data is retained.
package net.minecraft.server.v1_16_R2;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LightEngine {
    private final Map<EnumSkyBlock, Map<BlockPosition, NibbleArray>> layers = new EnumMap<>(EnumSkyBlock.class);
    private final Set<Long> retained = new HashSet<>();

    private Map<BlockPosition, NibbleArray> layer(EnumSkyBlock type) { return layers.computeIfAbsent(type, t -> new HashMap<>()); }

    public LightEngineLayerEventListener a(EnumSkyBlock type) { return pos -> layer(type).get(pos); }

    public void a(EnumSkyBlock type, SectionPosition pos, NibbleArray array, boolean trusted) { layer(type).put(pos, array); }

    public void b(ChunkCoordIntPair pos, boolean retain) {
        if (retain)
            retained.add(pos.pair());
        else
            retained.remove(pos.pair());
    }
}
