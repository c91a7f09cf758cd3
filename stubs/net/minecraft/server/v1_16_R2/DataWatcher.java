// Stand-in for the game server: the watched values of an entity, by key.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataWatcher {
    private final Map<Integer, Item<?>> entries = new TreeMap<>();

    public DataWatcher(Entity entity) { }

    /**
     * A repeated id replaces the old entry here, while the game throws on a duplicate id.
     */
    public <T> void register(DataWatcherObject<T> key, T value) { entries.put(key.a(), new Item<>(key, value)); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataWatcherObject<T> key) { return ((Item<T>) entries.get(key.a())).b(); }

    @SuppressWarnings("unchecked")
    public <T> void set(DataWatcherObject<T> key, T value) {
        Item<T> item = (Item<T>) entries.get(key.a());
        // An unregistered key is registered here, where the game fails, and no item is marked
        // dirty for sending.
        if (item == null)
            register(key, value);
        else
            item.a(value);
    }

    public List<Item<?>> c() { return entries.isEmpty() ? null : new ArrayList<>(entries.values()); }

    public static class Item<T> {
        private final DataWatcherObject<T> a;
        private T b;

        public Item(DataWatcherObject<T> key, T value) {
            this.a = key;
            this.b = value;
        }

        public DataWatcherObject<T> a() { return a; }

        public void a(T value) { this.b = value; }

        public T b() { return b; }
    }
}
