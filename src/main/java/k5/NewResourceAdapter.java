/*
 * Binds rows exactly as HotResourceAdapter does, but under a separate type.
 */
package k5;

public class NewResourceAdapter extends HotResourceAdapter {
}
