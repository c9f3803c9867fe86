/*
 * Stand-in for the maker's API bean StkTagBean (stark.common, not served): the fields the
 * content server stand-in answers, with the getters the app calls.
 */
package stark.common.bean;

public class StkTagBean {

    private String hashid;
    private String name;
    private String alias;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }
}
