// Stand-in for the Bukkit API.
package org.bukkit.map;

public interface MapView {
    enum Scale {
        CLOSEST,
        CLOSE,
        NORMAL,
        FAR,
        FARTHEST;

        public byte getValue() {
            return (byte) ordinal();
        }
    }
}
