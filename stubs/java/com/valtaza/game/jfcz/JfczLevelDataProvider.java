/*
 * Stand-in for the maker's needle game library (com.valtaza.game.jfcz, not served): the levels,
 * with more pins and a faster disc as the level grows; all pins of a level fill at most half of
 * what fits around the disc.
 */
package com.valtaza.game.jfcz;

public class JfczLevelDataProvider {

    private static final int LEVEL_COUNT = 270;
    private int maxPointCount;

    public JfczLevelDataProvider(int maxCount) {
        maxPointCount = maxCount;
    }

    public void setMaxPointCount(int maxCount) {
        maxPointCount = maxCount;
    }

    public JfczLevelData getLevelData(int level) {
        if (level < 1 || level > LEVEL_COUNT) {
            return null;
        }
        int initCount = 2 + (level - 1) / 45;
        int restCount = Math.max(1, Math.min(6 + (level - 1) / 15, maxPointCount / 2 - initCount));
        return new JfczLevelData(initCount, restCount, 40 + level * 0.5f, 6 + level * 0.02f);
    }
}
