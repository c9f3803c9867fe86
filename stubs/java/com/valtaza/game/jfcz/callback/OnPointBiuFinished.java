/*
 * Stand-in for the maker's needle game library (com.valtaza.game.jfcz, not served): a shot pin
 * stuck in the disc.
 */
package com.valtaza.game.jfcz.callback;

public interface OnPointBiuFinished {
    void onPointFinished(int index);
}
