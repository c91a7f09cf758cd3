// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.List;

public class ChunkStatus {
    private static final List<ChunkStatus> statuses = new ArrayList<>();
    public static final ChunkStatus EMPTY = new ChunkStatus("empty"), STRUCTURE_STARTS = new ChunkStatus("structure_starts"),
            STRUCTURE_REFERENCES = new ChunkStatus("structure_references"), BIOMES = new ChunkStatus("biomes"),
            NOISE = new ChunkStatus("noise"), SURFACE = new ChunkStatus("surface"), CARVERS = new ChunkStatus("carvers"),
            LIQUID_CARVERS = new ChunkStatus("liquid_carvers"), FEATURES = new ChunkStatus("features"),
            LIGHT = new ChunkStatus("light"), SPAWN = new ChunkStatus("spawn"), HEIGHTMAPS = new ChunkStatus("heightmaps"),
            FULL = new ChunkStatus("full");
    private final String name;

    private ChunkStatus(String name) {
        this.name = name;
        statuses.add(this);
    }

    public String d() { return name; }

    public static ChunkStatus a(String name) {
        for (ChunkStatus status : statuses)
            if (status.name.equals(name))
                return status;
        return EMPTY;
    }
}
