// Stand-in for the v1_16_R2 server internals (net.minecraft.server.v1_16_R2.WorldBorder): centre, size, the size it
// is moving to, and the warning distance and time.
package net.minecraft.server.v1_16_R2;

public class WorldBorder {

    public WorldServer world;
    private double centerX;
    private double centerZ;
    private double size = 6.0E7D;
    private double newSize = 6.0E7D;
    private long lerpTime;
    private int warningDistance = 5;
    private int warningTime = 15;

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterZ() {
        return centerZ;
    }

    public void setSize(double size) {
        this.size = size;
        this.newSize = size;
        this.lerpTime = 0;
    }

    public double getSize() {
        return size;
    }

    /** Moves from one size to another over a time in milliseconds. */
    public void transitionSizeBetween(double from, double to, long time) {
        this.size = from;
        this.newSize = to;
        this.lerpTime = time;
    }

    public double getNewSize() {
        return newSize;
    }

    public long getLerpTime() {
        return lerpTime;
    }

    public void setWarningDistance(int distance) {
        warningDistance = distance;
    }

    public int getWarningDistance() {
        return warningDistance;
    }

    public void setWarningTime(int time) {
        warningTime = time;
    }

    public int getWarningTime() {
        return warningTime;
    }
}
