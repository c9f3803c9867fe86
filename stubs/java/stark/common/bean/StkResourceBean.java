/*
 * Stand-in for the maker's API bean StkResourceBean (stark.common, not served): the fields the
 * content server stand-in answers, with the getters the app calls.
 */
package stark.common.bean;

import java.io.Serializable;

public class StkResourceBean implements Serializable {

    private String hashid;
    private String name;
    private String thumbnail_url;
    private String read_url;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }
}
