/*
 * Opens private-mode SharedPreferences files through the application context from Utils.getApp().
 * A name equal to DEFAULT, which getDefault passes, maps to the package name plus "_preferences",
 * the file Android's default preferences use. Every call wraps a new instance.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Named SharedPreferences stores of the app; the default store is the app's default preferences.
 */
public class PrefsManager {

    private static final String DEFAULT = "";

    public final SharedPreferences prefs;

    private PrefsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsManager get(String name) {
        Context app = Utils.getApp();
        return new PrefsManager(app.getSharedPreferences(
                DEFAULT.equals(name) ? app.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE));
    }

    public static PrefsManager getDefault() {
        return get(DEFAULT);
    }
}
