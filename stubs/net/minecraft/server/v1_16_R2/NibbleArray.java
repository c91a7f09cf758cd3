// Stand-in for the game server: 4-bit light levels of a section.
package net.minecraft.server.v1_16_R2;

public class NibbleArray {
    private byte[] a;

    public NibbleArray() { }

    public NibbleArray(byte[] bytes) { this.a = bytes; }

    public byte[] asBytes() {
        if (a == null)
            a = new byte[2048];
        return a;
    }

    public boolean c() { return a == null; }
}
