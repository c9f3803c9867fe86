/*
 * Stand-in for the maker's double-tap guard (stark.common.basic, not served).
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    /** True for a tap that comes within 500 ms of the last one that was let through. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        long since = now - sLastClick;
        if (since >= 0 && since < INTERVAL) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
