// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class MapIcon {
    private final Type type;
    private final byte x;
    private final byte y;
    private final byte rotation;
    private final IChatBaseComponent name;

    public MapIcon(Type type, byte x, byte y, byte rotation, IChatBaseComponent name) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.rotation = rotation;
        this.name = name;
    }

    public enum Type {
        PLAYER;

        public static Type a(byte id) {
            // Clamps bad ids; the server indexes directly and throws.
            return values()[Math.min(Math.max(id, 0), values().length - 1)];
        }
    }
}
