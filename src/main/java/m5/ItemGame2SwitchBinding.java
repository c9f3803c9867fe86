/*
 * Holds the tvTitle and tvText TextViews of one layout. ItemGame2SwitchBindingImpl sets them once
 * in the constructor from slots 1 and 2 of its bindings array.
 */
package m5;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGame2SwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvText;

    protected ItemGame2SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvText = tvText;
    }
}
