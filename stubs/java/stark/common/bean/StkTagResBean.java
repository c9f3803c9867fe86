/*
 * Stand-in for the maker's API bean StkTagResBean (stark.common, not served): the fields the
 * content server stand-in answers, with the getters the app calls.
 */
package stark.common.bean;

public class StkTagResBean {

    private String hashid;

    public String getHashid() {
        return hashid;
    }
}
