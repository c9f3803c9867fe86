/*
 * Base binding for a selectable row: an icon, a selected-mark image and a plain selection view,
 * all reachable as fields once the layout is mapped.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvVocalStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivVocalIcon;

    @NonNull
    public final View viewSelected;

    /**
     * viewSelected is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    protected ItemRvVocalStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSelected,
            ImageView ivVocalIcon,
            View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelected = ivSelected;
        this.ivVocalIcon = ivVocalIcon;
        this.viewSelected = viewSelected;
    }
}
