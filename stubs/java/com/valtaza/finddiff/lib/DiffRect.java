/*
 * Stand-in for the maker's find-the-difference library (com.valtaza.finddiff, not served): the
 * area of one difference, in the coordinates of its level's pictures.
 */
package com.valtaza.finddiff.lib;

public class DiffRect {

    public int left;
    public int top;
    public int right;
    public int bottom;

    public boolean contains(float x, float y) {
        return x >= left && x < right && y >= top && y < bottom;
    }
}
