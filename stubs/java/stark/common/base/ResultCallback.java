/*
 * Stand-in for the maker's API callback (stark.common, not served): the answer of a request,
 * on the main thread.
 */
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
