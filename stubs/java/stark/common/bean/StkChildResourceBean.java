/*
 * Stand-in for the maker's API bean StkChildResourceBean (stark.common, not served): the fields the
 * content server stand-in answers, with the getters the app calls.
 */
package stark.common.bean;

import java.util.List;

/** A child tag with its resources; as a list item it stands for the tag (name, hash id). */
public class StkChildResourceBean extends StkResourceBean {

    private String alias;
    private List<StkResourceBean> resource;

    public String getAlias() {
        return alias;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }

    public void setResource(List<StkResourceBean> resource) {
        this.resource = resource;
    }
}
