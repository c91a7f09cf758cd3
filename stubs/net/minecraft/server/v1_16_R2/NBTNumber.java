// Stand-in for the game server: a number tag's value, type id and SNBT suffix.
package net.minecraft.server.v1_16_R2;

public abstract class NBTNumber implements NBTBase {
    private final Number value;
    private final byte type;
    private final String suffix;

    NBTNumber(Number value, int type, String suffix) {
        this.value = value;
        this.type = (byte) type;
        this.suffix = suffix;
    }

    public Number asNumber() {
        return value;
    }

    public byte asByte() {
        return value.byteValue();
    }

    public short asShort() {
        return value.shortValue();
    }

    public int asInt() {
        return value.intValue();
    }

    public long asLong() {
        return value.longValue();
    }

    public float asFloat() {
        return value.floatValue();
    }

    public double asDouble() {
        return value.doubleValue();
    }

    @Override
    public byte getTypeId() {
        return type;
    }

    @Override
    public NBTNumber clone() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Boxed equals makes NaN equal NaN and 0.0 differ from -0.0; the server's float and double
        // tags use ==.
        return o != null && o.getClass() == getClass() && value.equals(((NBTNumber) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value + suffix;
    }
}
