/*
 * Holds a list item's ImageView and two TextViews as public final fields, assigned once in the
 * constructor in the order ivCover, tvDesc, tvName.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCollectPlanStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    protected ItemRvCollectPlanStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCover,
            TextView tvDesc,
            TextView tvName) {
        // Java requires this super call before the fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
