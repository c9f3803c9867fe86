/*
 * Gives direct access to three TextViews of one item layout, named tvTitle, tvResult and tvTime.
 * ItemGame2RecordBindingImpl supplies them in that order from the views it finds by id.
 */
package m5;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGame2RecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTime;

    protected ItemGame2RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            TextView tvResult,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvResult = tvResult;
        this.tvTime = tvTime;
    }
}
