/*
 * Stand-in for the maker's needle game library (com.valtaza.game.jfcz, not served): the end of a
 * level, won or lost.
 */
package com.valtaza.game.jfcz.callback;

public interface OnGameFinished {
    void onSuccess();

    void onFail();
}
