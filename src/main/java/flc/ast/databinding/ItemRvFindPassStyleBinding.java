/*
 * Holds a list item's ImageView and TextView as public final fields, set once by a subclass
 * constructor that has already located both views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFindPassStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFindPass;

    @NonNull
    public final TextView tvFindPass;

    protected ItemRvFindPassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFindPass,
            TextView tvFindPass) {
        // Forwards the component, root and field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFindPass = ivFindPass;
        this.tvFindPass = tvFindPass;
    }
}
