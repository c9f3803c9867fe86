/*
 * Stand-in for the maker's API manager (stark.common.apis, not served): the joke API, answered by
 * the content server through StkApi's requests.
 */
package stark.common.apis;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.apis.base.JokeBean;
import stark.common.base.ResultCallback;

public class ApiManager {

    private static final JokeApi JOKE_API = new JokeApi();

    public static JokeApi jokeApi() {
        return JOKE_API;
    }

    public static class JokeApi {

        /** The newest jokes, one page (from 1) of pageSize. */
        public void getNewestJoke(Object owner, int page, int pageSize, ResultCallback<List<JokeBean>> callback) {
            StkApi.request(owner, "/api/joke/getNewestJoke", StkApi.createParamMap(page, pageSize),
                    new TypeToken<List<JokeBean>>() {}.getType(), callback);
        }
    }
}
