/*
 * Offers typed references to three TextViews of one layout, named tvDiceNum, tvSum and tvTime.
 * ItemGame3RecordBindingImpl fills them once, in that order.
 */
package m5;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGame3RecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDiceNum;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTime;

    protected ItemGame3RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDiceNum,
            TextView tvSum,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDiceNum = tvDiceNum;
        this.tvSum = tvSum;
        this.tvTime = tvTime;
    }
}
