/*
 * Stand-in for the maker's random helpers (stark.common.basic, not served).
 */
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /** A new list holding the given items in random order. */
    public static <T> List<T> randomSortList(List<T> list) {
        List<T> shuffled = new ArrayList<>(list);
        Collections.shuffle(shuffled);
        return shuffled;
    }
}
