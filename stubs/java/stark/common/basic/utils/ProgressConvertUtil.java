/*
 * Stand-in for the maker's seek-bar value helper (stark.common.basic, not served).
 */
package stark.common.basic.utils;

public class ProgressConvertUtil {

    /** The value of {@code progress} on a bar of {@code steps} even steps from min to max. */
    public static float progress2value(int progress, float min, float max, int steps) {
        return min + (max - min) * progress / steps;
    }
}
