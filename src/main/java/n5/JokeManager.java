package n5;

import java.util.ArrayList;
import java.util.List;

import stark.common.apis.base.JokeBean;

/**
 * The jokes loaded so far, the one shown and the next page to load.
 */
public class JokeManager {

    private static final JokeManager INSTANCE = new JokeManager();

    public int index = -1;
    public List<JokeBean> jokes = new ArrayList<>();
    public boolean hasMore = true;
    public int page = 1;

    public static JokeManager getInstance() {
        return INSTANCE;
    }

    public interface Listener {

        void onJoke(int index, JokeBean data);

        void onEnd();
    }
}
