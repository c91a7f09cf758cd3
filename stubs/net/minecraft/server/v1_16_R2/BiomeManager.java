// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BiomeManager {

    // What the client gets of the seed: a SHA-256 hash of it
    public static long a(long seed) {
        try {
            // Big-endian here; the game's hash is little-endian.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(ByteBuffer.allocate(8).putLong(seed).array());
            return ByteBuffer.wrap(hash).getLong();
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
