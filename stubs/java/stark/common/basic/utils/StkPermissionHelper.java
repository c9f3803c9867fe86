/*
 * Stand-in for the maker's permission helper (stark.common.basic, not served): asks for the
 * permissions through the top activity's permission request and calls back when all are granted.
 */
package stark.common.basic.utils;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.concurrent.atomic.AtomicReference;

public class StkPermissionHelper {

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof ComponentActivity)) {
            return;
        }
        if (desc != null) {
            ToastUtils.showShort(desc);
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) top).getActivityResultRegistry().register("StkPermissionHelper",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    if (callback != null && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                }));
        launcher.get().launch(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
