/*
 * Holds a list item's ImageView and TextView as public final fields, assigned once in the
 * constructor from views a subclass has already found.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNeedlePassStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPass;

    @NonNull
    public final TextView tvPass;

    protected ItemRvNeedlePassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPass,
            TextView tvPass) {
        // Forwards the component, root and field count to ViewDataBinding first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPass = ivPass;
        this.tvPass = tvPass;
    }
}
