/*
 * Stand-in for the maker's floating view base (stark.common.basic, not served): shows the content
 * view as an overlay window on the WindowManager.
 */
package stark.common.basic.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public abstract class BaseFloatView {

    public final Context mContext = Utils.getApp();
    public WindowManager.LayoutParams mLayoutParams;
    private final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    private View view;
    private boolean shown;

    @NonNull
    protected abstract View createContentView();

    @NonNull
    protected abstract WindowManager.LayoutParams createLayoutParams();

    public void show() {
        if (view == null) {
            view = createContentView();
            mLayoutParams = createLayoutParams();
        }
        if (!shown) {
            windowManager.addView(view, mLayoutParams);
            shown = true;
        }
    }

    public void hide() {
        if (shown) {
            windowManager.removeView(view);
            shown = false;
        }
    }

    public void updateViewLayoutParams() {
        if (shown) {
            windowManager.updateViewLayout(view, mLayoutParams);
        }
    }
}
