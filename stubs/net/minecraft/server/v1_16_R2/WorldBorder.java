// Stand-in for the game server.
package net.minecraft.server.v1_16_R2;

public class WorldBorder {
    public WorldServer world;
    double centerX;
    double centerZ;
    double size = 6.0E7D;
    int warningDistance = 5;
    int warningTime = 15;

    /**
     * Only stores; the game server also notifies border listeners.
     */
    public void setCenter(double x, double z) {
        this.centerX = x;
        this.centerZ = z;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setWarningDistance(int warningDistance) {
        this.warningDistance = warningDistance;
    }

    public void setWarningTime(int warningTime) {
        this.warningTime = warningTime;
    }
}
