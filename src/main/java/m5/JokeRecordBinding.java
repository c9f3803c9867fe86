/*
 * Holds a back ImageView, a RecyclerView and a TextView named tvEmpty from one layout.
 * JokeRecordBindingImpl sets them once, in the order of slots 1 to 3 of its bindings array.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class JokeRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TextView tvEmpty;

    protected JokeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView rvRecord,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvRecord = rvRecord;
        this.tvEmpty = tvEmpty;
    }
}
