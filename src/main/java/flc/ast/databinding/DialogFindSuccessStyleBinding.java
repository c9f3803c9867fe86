/*
 * Holds two views of a layout, typed as plain View, set once by the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFindSuccessStyleBinding extends ViewDataBinding {
    @NonNull
    public final View cancelButton;

    @NonNull
    public final View nextButton;

    /**
     * Passes the shared arguments to ViewDataBinding, then stores the cancel and next views.
     */
    protected DialogFindSuccessStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelButton,
            View nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.nextButton = nextButton;
    }
}
