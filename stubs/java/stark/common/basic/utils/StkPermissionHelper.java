/*
 * Stand-in for the maker's permission helper (stark.common.basic, not served): asks for the
 * permissions through the top activity's permission request and calls back when all are granted,
 * or when one is denied. Its own name ACCESS_IMAGE_VIDEO stands for the system's permissions
 * for pictures and videos on the running Android version.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StkPermissionHelper {

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private StkPermissionHelper(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= 33) {
                list.addAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO));
            } else {
                list.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            }
        }
        this.permissions = list.toArray(new String[0]);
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
                    if (callback == null) {
                        return;
                    }
                    if (!result.containsValue(false)) {
                        callback.onGranted();
                    } else {
                        callback.onDenied(false);
                    }
                }));
        launcher.get().launch(permissions);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean permanentDenied) {
        }
    }
}
