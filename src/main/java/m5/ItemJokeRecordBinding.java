/*
 * Exposes an ImageView and two TextViews of one item layout, named ivColl, tvContent and tvTime.
 * ItemJokeRecordBindingImpl sets them once from slots 1 to 3 of its bindings array.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemJokeRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColl;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    protected ItemJokeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivColl,
            TextView tvContent,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColl = ivColl;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }
}
