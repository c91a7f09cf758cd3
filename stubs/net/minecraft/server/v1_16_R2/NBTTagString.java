// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class NBTTagString implements NBTBase {
    private final String data;

    private NBTTagString(String data) {
        this.data = data;
    }

    /**
     * Accepts null here, while the game rejects a null string when the tag is made.
     */
    public static NBTTagString a(String data) {
        return new NBTTagString(data);
    }

    @Override
    public byte getTypeId() {
        return 8;
    }

    @Override
    public String asString() {
        return data;
    }

    @Override
    public NBTTagString clone() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTTagString && data.equals(((NBTTagString) o).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public String toString() {
        return quote(data);
    }

    static String quote(String text) {
        char quote = text.indexOf('"') >= 0 && text.indexOf('\'') < 0 ? '\'' : '"';
        StringBuilder out = new StringBuilder().append(quote);
        for (char c : text.toCharArray())
            (c == quote || c == '\\' ? out.append('\\') : out).append(c);
        return out.append(quote).toString();
    }
}
