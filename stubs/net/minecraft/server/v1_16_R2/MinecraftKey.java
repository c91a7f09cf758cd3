// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class MinecraftKey {
    protected final String namespace, key;

    /**
     * Accepts any characters; the server throws on invalid namespaces or paths.
     */
    public MinecraftKey(String id) { this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)); }

    public MinecraftKey(String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
    }

    public String getNamespace() { return namespace; }

    public String getKey() { return key; }

    @Override
    public String toString() { return namespace + ":" + key; }

    @Override
    public boolean equals(Object o) { return o instanceof MinecraftKey && o.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }
}
