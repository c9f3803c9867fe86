/*
 * Takes one loaded page of jokes. A successful, non-null page is appended to the manager's list
 * and advances its page counter. If that page is shorter than PAGE_SIZE, the manager is marked as
 * having no more pages. Then, even after a failed load, manager.index moves one step forward if a
 * joke exists there and that joke goes to the listener; otherwise the listener's onEnd is called.
 */
package n5;

import java.util.List;

import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;

/**
 * Adds a loaded page of jokes to the manager and shows the next joke, or tells there is none.
 */
public class JokePageCallback implements ResultCallback<List<JokeBean>> {

    private static final int PAGE_SIZE = 20;

    private final JokeManager manager;
    private final JokeManager.Listener listener;

    public JokePageCallback(JokeManager manager, JokeManager.Listener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success, String msg, List<JokeBean> data) {
        if (success && data != null) {
            manager.jokes.addAll(data);
            manager.page++;
            // A full page of exactly 20 leaves hasMore set, so the next load may come back empty.
            if (data.size() < PAGE_SIZE) {
                manager.hasMore = false;
            }
        }
        // The index only advances when the list already holds a joke at index + 1, so a failed
        // load leaves it unchanged and ends.
        int next = manager.index + 1;
        if (next < manager.jokes.size()) {
            manager.index = next;
            listener.onJoke(next, manager.jokes.get(next));
        } else {
            listener.onEnd();
        }
    }
}
