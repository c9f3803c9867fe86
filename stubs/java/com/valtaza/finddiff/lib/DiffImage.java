/*
 * Stand-in for the maker's find-the-difference library (com.valtaza.finddiff, not served): one
 * level, its two pictures (asset paths), the size of their coordinate space and its differences.
 */
package com.valtaza.finddiff.lib;

import java.util.List;

public class DiffImage {

    public String image1;
    public String image2;
    public int width;
    public int height;
    public List<DiffPoint> diffPoints;
}
