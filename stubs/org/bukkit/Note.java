// Stand-in for the Bukkit API.
package org.bukkit;

public class Note {
    private final byte note;

    /**
     * Any int is cast to a byte here, unlike Bukkit, which rejects notes outside 0 to 24.
     */
    public Note(int note) {
        this.note = (byte) note;
    }

    public byte getId() {
        return note;
    }
}
