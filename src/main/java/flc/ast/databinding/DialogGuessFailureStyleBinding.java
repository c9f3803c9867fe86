/*
 * Holds two image views of a layout, and unlike the other bindings here, its constructor is
 * public.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGuessFailureStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final ImageView nextIcon;

    /**
     * Forwards the shared arguments to ViewDataBinding and stores both images in the order given.
     */
    public DialogGuessFailureStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelIcon
        , ImageView nextIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.nextIcon = nextIcon;
    }
}
