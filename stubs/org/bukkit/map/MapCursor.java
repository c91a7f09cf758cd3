// Stand-in for the Bukkit API.
package org.bukkit.map;

public class MapCursor {
    private final byte x;
    private final byte y;
    private final byte direction;
    private final byte type;
    private final boolean visible;
    private final String caption;

    public MapCursor(byte x, byte y, byte direction, byte type, boolean visible, String caption) {
        this.x = x;
        this.y = y;
        // There is no range check here, unlike Bukkit, which throws for a direction outside 0 to
        // 15.
        this.direction = direction;
        this.type = type;
        this.visible = visible;
        this.caption = caption;
    }

    public byte getX() {
        return x;
    }

    public byte getY() {
        return y;
    }

    public byte getDirection() {
        return direction;
    }

    public byte getRawType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getCaption() {
        return caption;
    }
}
