/*
 * Stand-in for the maker's needle game library (com.valtaza.game.jfcz, not served): one level's
 * pins and speeds.
 */
package com.valtaza.game.jfcz;

public class JfczLevelData {
    public final int initCount;
    public final int restCount;
    /** Degrees per second. */
    public final float rotateSpeed;
    /** Disc radii per second. */
    public final float biuSpeed;

    public JfczLevelData(int initCount, int restCount, float rotateSpeed, float biuSpeed) {
        this.initCount = initCount;
        this.restCount = restCount;
        this.rotateSpeed = rotateSpeed;
        this.biuSpeed = biuSpeed;
    }
}
