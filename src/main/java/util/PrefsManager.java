package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Named SharedPreferences stores of the app; the default store is the app's default preferences.
 */
public class PrefsManager {

    private static final Map<String, PrefsManager> STORES = new HashMap<>();
    private static final String DEFAULT = "";

    public final SharedPreferences prefs;

    private PrefsManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized PrefsManager get(String name) {
        PrefsManager manager = STORES.get(name);
        if (manager == null) {
            Context app = Utils.getApp();
            SharedPreferences prefs = DEFAULT.equals(name)
                    ? app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    : app.getSharedPreferences(name, Context.MODE_PRIVATE);
            manager = new PrefsManager(prefs);
            STORES.put(name, manager);
        }
        return manager;
    }

    public static PrefsManager getInstance(String name) {
        return get(name);
    }

    public static PrefsManager getDefault() {
        return get(DEFAULT);
    }

    public static PrefsManager getInstance() {
        return getDefault();
    }
}
