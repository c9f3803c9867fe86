/*
 * Stand-in for the maker's API bean StkResBean (stark.common, not served): the fields the
 * content server stand-in answers, with the getters the app calls.
 */
package stark.common.bean;

import java.io.Serializable;

public class StkResBean implements Serializable {

    private String name;
    private String desc;
    private String thumbUrl;
    private String url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
