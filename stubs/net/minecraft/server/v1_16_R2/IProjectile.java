// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public abstract class IProjectile extends Entity {
    public IProjectile(EntityTypes<?> type, World world) { super(type, world); }

    /**
     * Spread is ignored; the game adds random deviation.
     */
    public void shoot(double x, double y, double z, float speed, float spread) {
        double length = Math.sqrt(x * x + y * y + z * z);
        setMot(x / length * speed, y / length * speed, z / length * speed);
    }
}
