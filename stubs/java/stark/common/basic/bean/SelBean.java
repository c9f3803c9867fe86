/*
 * Stand-in for the maker's selectable bean base (stark.common.basic, not served); used only as a
 * superclass.
 */
package stark.common.basic.bean;

public class SelBean {
}
