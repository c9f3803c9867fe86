/*
 * Stand-in for the maker's needle game library (com.valtaza.game.jfcz, not served): told once the
 * view knows its size, with how many pins fit around the disc.
 */
package com.valtaza.game.jfcz.callback;

public interface JfczInitListener {
    void onInit(int maxCount);
}
