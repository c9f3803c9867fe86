/*
 * Holds typed references to the views of a question screen: four images for back, edit, record and
 * switch, a list of options and a question text view. The subclass passes each view in once and
 * the fields are final afterwards.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGame2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGame2Edit;

    @NonNull
    public final ImageView ivGame2Record;

    @NonNull
    public final ImageView ivGame2Switch;

    @NonNull
    public final RecyclerView rvGame2Option;

    @NonNull
    public final TextView tvGame2Question;

    /**
     * The local field count is forwarded to the base class; the subclass gives 0 because no fields
     * are observed. The six views follow in the same order as the subclass's casts.
     */
    protected ActivityGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivGame2Edit,
            ImageView ivGame2Record,
            ImageView ivGame2Switch,
            RecyclerView rvGame2Option,
            TextView tvGame2Question) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivGame2Edit = ivGame2Edit;
        this.ivGame2Record = ivGame2Record;
        this.ivGame2Switch = ivGame2Switch;
        this.rvGame2Option = rvGame2Option;
        this.tvGame2Question = tvGame2Question;
    }
}
