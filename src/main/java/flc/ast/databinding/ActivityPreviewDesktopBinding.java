/*
 * Holds final references to the two image views of one layout, set once by the protected
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewDesktopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPreviewDesktop;

    @NonNull
    public final ImageView ivPreviewBack;

    /**
     * Passes the shared arguments to ViewDataBinding, then stores the two images in the order
     * given.
     */
    protected ActivityPreviewDesktopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPreviewDesktop,
            ImageView ivPreviewBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreviewDesktop = ivPreviewDesktop;
        this.ivPreviewBack = ivPreviewBack;
    }
}
