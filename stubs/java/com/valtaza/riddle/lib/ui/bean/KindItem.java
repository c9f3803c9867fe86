/*
 * Stand-in for the riddle library's kind entry (com.valtaza.riddle.lib, the maker's, not served).
 */
package com.valtaza.riddle.lib.ui.bean;

public class KindItem {

    private final String name;

    public KindItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
