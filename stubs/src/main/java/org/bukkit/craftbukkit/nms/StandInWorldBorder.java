// Stand-in for what every version's server world border (net.minecraft.server.<v>.WorldBorder) does: a world
// border's centre, size, transition and warnings. Each version's WorldBorder extends it and adds its world field.
package org.bukkit.craftbukkit.nms;

public class StandInWorldBorder {

    private double centerX;
    private double centerZ;
    private double size = 6.0E7D;
    private double newSize = 6.0E7D;
    private long lerpTime;
    private int warningTime = 15;
    private int warningDistance = 5;

    public void setCenter(double x, double z) {
        this.centerX = x;
        this.centerZ = z;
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
        this.lerpTime = 0L;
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

    public int getWarningTime() {
        return warningTime;
    }

    public void setWarningTime(int seconds) {
        this.warningTime = seconds;
    }

    public int getWarningDistance() {
        return warningDistance;
    }

    public void setWarningDistance(int blocks) {
        this.warningDistance = blocks;
    }
}
