/*
 * Abstract base that forwards the binding component, root view and observable field count to
 * ViewDataBinding and keeps a cancel and a next ImageView as public final fields for callers.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGuessSuccessStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final ImageView nextIcon;

    public DialogGuessSuccessStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView cancelIcon
        , ImageView nextIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.nextIcon = nextIcon;
    }
}
