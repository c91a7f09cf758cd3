// Stand-in for the game server: the map colours that the blocks here use.
package net.minecraft.server.v1_16_R2;

public class MaterialMapColor {
    /**
     * Only slots 0 and 10–12 are set; the server sets more.
     */
    public static final MaterialMapColor[] a = new MaterialMapColor[64];
    public static final MaterialMapColor NONE = new MaterialMapColor(0, 0);
    public static final MaterialMapColor DIRT = new MaterialMapColor(10, 9923917);
    public static final MaterialMapColor STONE = new MaterialMapColor(11, 7368816);
    public static final MaterialMapColor WATER = new MaterialMapColor(12, 4210943);
    public final int rgb;
    public final int aj;

    private MaterialMapColor(int index, int rgb) {
        this.aj = index;
        this.rgb = rgb;
        a[index] = this;
    }
}
