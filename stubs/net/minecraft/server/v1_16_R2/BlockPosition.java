// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class BlockPosition {
    public static final BlockPosition ZERO = new BlockPosition(0, 0, 0);
    private final int x, y, z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPosition(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    @Override
    public boolean equals(Object o) { return o instanceof BlockPosition && ((BlockPosition) o).x == x && ((BlockPosition) o).y == y && ((BlockPosition) o).z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }
}
