/*
 * Stand-in for the maker's result callback (stark.common.basic, not served).
 */
package stark.common.basic.inf;

public interface IRetCallback<T> {

    void onResult(T result);
}
