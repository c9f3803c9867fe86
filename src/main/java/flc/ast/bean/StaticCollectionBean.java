/*
 * A URL paired with a selected flag, both set at construction and open to change.
 */
package flc.ast.bean;

public class StaticCollectionBean {

    public String url;
    public boolean selected;

    public StaticCollectionBean(String url, boolean selected) {
        this.url = url;
        this.selected = selected;
    }
}
