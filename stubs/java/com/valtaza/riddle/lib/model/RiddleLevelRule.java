/*
 * Stand-in for the riddle library's level progress (com.valtaza.riddle.lib, the maker's, not
 * served): the highest level reached per game and kind, kept in SharedPreferences.
 */
package com.valtaza.riddle.lib.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtaza.riddle.lib.RiddleModule;

public class RiddleLevelRule {

    public static final RiddleLevelRule instance = new RiddleLevelRule();

    private SharedPreferences prefs() {
        return RiddleModule.getContext().getSharedPreferences("riddle_level", Context.MODE_PRIVATE);
    }

    public static String getKey(RiddleConst.FuncType type, String kind) {
        return type.name() + "_" + kind;
    }

    /** The highest level (0-based) open for the kind; level 0 is always open. */
    public static int getMaxLevel(RiddleConst.FuncType type, String kind) {
        return instance.prefs().getInt(getKey(type, kind), 0);
    }

    public void setCurrentPos(String key, int pos) {
        prefs().edit().putInt(key, pos).apply();
    }
}
