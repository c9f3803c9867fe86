/*
 * Stand-in for the maker's joke bean (stark.common.apis, not served): one joke of the joke API.
 */
package stark.common.apis.base;

public class JokeBean {

    private String content;

    public String getContent() {
        return content;
    }
}
