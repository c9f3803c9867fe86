/*
 * Abstract base that forwards component, root and observable field count to ViewDataBinding and
 * keeps an again ImageView and a cancel ImageView as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNeedleFailureStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView againIcon;
    @NonNull
    public final ImageView cancelIcon;

    public DialogNeedleFailureStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView againIcon
        , ImageView cancelIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againIcon = againIcon;
        this.cancelIcon = cancelIcon;
    }
}
