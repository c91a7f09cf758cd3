// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class PacketPlayOutMap implements Packet<Object> {
    private int a;
    private byte b;
    private boolean c;
    private boolean d;
    private MapIcon[] e;
    private int f;
    private int g;
    private int h;
    private int i;
    private byte[] j;

    // Copies the region out of the whole 128-wide map
    public PacketPlayOutMap(int id, byte scale, boolean tracking, boolean locked, java.util.Collection<MapIcon> icons, byte[] colors, int startX, int startY, int width, int height) {
        this.a = id;
        this.b = scale;
        this.c = tracking;
        this.d = locked;
        this.e = icons.toArray(new MapIcon[0]);
        this.f = startX;
        this.g = startY;
        this.h = width;
        this.i = height;
        this.j = new byte[width * height];
        for (int x = 0; x < width; x++)
            for (int z = 0; z < height; z++)
                this.j[x + z * width] = colors[startX + x + (startY + z) * 128];
    }
}
