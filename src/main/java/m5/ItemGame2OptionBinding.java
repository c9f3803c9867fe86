/*
 * Holds the one TextView of a layout, set once by ItemGame2OptionBindingImpl from the view found
 * under its id.
 */
package m5;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGame2OptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    protected ItemGame2OptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }
}
