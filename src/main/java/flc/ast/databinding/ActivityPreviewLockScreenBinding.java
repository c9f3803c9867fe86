/*
 * Holds final references to the two image views of one layout, assigned once in the protected
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewLockScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLockScreen;

    @NonNull
    public final ImageView ivPreviewBack;

    /**
     * Forwards the shared arguments to ViewDataBinding and stores both images in parameter order.
     */
    protected ActivityPreviewLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLockScreen,
            ImageView ivPreviewBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLockScreen = ivLockScreen;
        this.ivPreviewBack = ivPreviewBack;
    }
}
