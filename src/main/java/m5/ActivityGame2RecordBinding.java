/*
 * Holds typed references to a record screen's views: a back image, a clear text view, a list and
 * an empty-state layout. The subclass passes each view in once, and the final fields never change.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGame2RecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvClear;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The four views arrive in the same order as the slots 1 to 4 in the subclass.
     */
    protected ActivityGame2RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvClear,
            RecyclerView rvRecord,
            LinearLayout llEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvClear = tvClear;
        this.rvRecord = rvRecord;
        this.llEmpty = llEmpty;
    }
}
