// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_16_R2.util;

import net.minecraft.server.v1_16_R2.Vec3D;

import org.bukkit.util.Vector;

public final class CraftVector {

    private CraftVector() {
    }

    public static Vec3D toNMS(Vector vector) {
        return new Vec3D(vector.getX(), vector.getY(), vector.getZ());
    }
}
