package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application of each test (robolectric.properties): initialises utilcodex for it, as the
 * library's provider does in the app.
 */
public class TestApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
