/*
 * Holds a TextView and an ImageView of a list item layout as public final fields, set once by a
 * subclass constructor from views already located in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordVocalBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVocalName;

    @NonNull
    public final ImageView ivSelected;

    protected ItemRecordVocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvVocalName,
            ImageView ivSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVocalName = tvVocalName;
        this.ivSelected = ivSelected;
    }
}
