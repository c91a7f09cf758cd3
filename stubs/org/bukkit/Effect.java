// Stand-in for the Bukkit API.
package org.bukkit;

public enum Effect {
    ;

    private final int id;

    Effect(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Effect getById(int id) {
        for (Effect effect : values()) {
            if (effect.id == id) {
                return effect;
            }
        }
        // There are no constants here, so this always gives null.
        return null;
    }
}
