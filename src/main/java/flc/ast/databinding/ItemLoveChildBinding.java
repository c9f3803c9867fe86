/*
 * Holds one ImageView of a list item layout as a public final field, assigned once by a subclass
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLoveChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected ItemLoveChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
