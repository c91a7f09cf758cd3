// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public enum EnumGamemode {
    NOT_SET, SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public int getId() { return ordinal() - 1; }

    public static EnumGamemode getById(int id) {
        for (EnumGamemode mode : values())
            if (mode.getId() == id)
                return mode;
        return SURVIVAL;
    }
}
