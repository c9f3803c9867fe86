/*
 * Stand-in for the maker's riddle library entry point (com.valtaza.riddle.lib, not served).
 */
package com.valtaza.riddle.lib;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class RiddleModule {

    private static Context sContext;

    /** Sets the context the library's database and level store use; null means the application. */
    public static void init(Context context) {
        sContext = context == null ? Utils.getApp() : context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            init(null);
        }
        return sContext;
    }
}
