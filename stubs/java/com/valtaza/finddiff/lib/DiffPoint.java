/*
 * Stand-in for the maker's find-the-difference library (com.valtaza.finddiff, not served): one
 * difference between a level's two pictures.
 */
package com.valtaza.finddiff.lib;

public class DiffPoint {

    public DiffRect rect;
}
