/*
 * A started service that shows a floating record view while it lives; binding is not supported.
 */
package flc.ast.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import vocal.floatrecord.VocalRecordFloatView;

public class RecordService extends Service {

    public static final int DEFAULT_FLAGS = 0;

    public VocalRecordFloatView floatView;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A view is created only if none exists yet.
        if (floatView == null) {
            floatView = new VocalRecordFloatView();
        }
        floatView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (floatView != null) {
            // The view is hidden only if it was created.
            floatView.hide();
        }
    }
}
