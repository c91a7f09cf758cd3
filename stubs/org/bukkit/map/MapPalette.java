// Stand-in for the Bukkit API: a few map colours.
package org.bukkit.map;

public final class MapPalette {
    /**
     * There are only six base colours here, far fewer than in Bukkit's palette, so the index found
     * can differ from Bukkit's.
     */
    private static final int[] BASES = {0x7FB238, 0xF7E9A3, 0x976D4D, 0x707070, 0x4040FF, 0xFFFFFF};
    private static final int[] SHADES = {180, 220, 255, 135};

    private MapPalette() {
    }

    // The index of the nearest colour
    public static byte matchColor(int r, int g, int b) {
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < BASES.length * 4; i++) {
            int base = BASES[i / 4];
            int shade = SHADES[i % 4];
            double dr = r - (base >> 16 & 255) * shade / 255;
            double dg = g - (base >> 8 & 255) * shade / 255;
            double db = b - (base & 255) * shade / 255;
            double distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return (byte) (best + 4);
    }
}
