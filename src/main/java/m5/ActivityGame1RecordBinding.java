/*
 * Holds typed references to a record screen's views: a back image, a list, a clear text view and
 * an empty-state layout. The subclass looks each view up and passes it in once; the fields are
 * final and never reassigned.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGame1RecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TextView tvGame1RecordClear;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * Views arrive in the order ivBack, rvRecord, tvGame1RecordClear, llEmpty, and they must match
     * the subclass's casts.
     */
    protected ActivityGame1RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView rvRecord,
            TextView tvGame1RecordClear,
            LinearLayout llEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvRecord = rvRecord;
        this.tvGame1RecordClear = tvGame1RecordClear;
        this.llEmpty = llEmpty;
    }
}
