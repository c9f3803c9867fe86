/*
 * Stand-in for the riddle library's constants (com.valtaza.riddle.lib, the maker's, not served).
 */
package com.valtaza.riddle.lib.model;

public class RiddleConst {

    public enum FuncType {
        SAYING
    }
}
