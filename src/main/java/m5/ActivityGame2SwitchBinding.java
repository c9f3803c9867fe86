/*
 * Holds typed references to a switch screen's views: a back image, an add image, a list and an
 * empty-state layout. Every field is set once in the constructor from views the subclass found.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGame2SwitchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView rvSwitch;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The order of the view parameters fixes which slot feeds which field.
     */
    protected ActivityGame2SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivAdd,
            RecyclerView rvSwitch,
            LinearLayout llEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivAdd = ivAdd;
        this.rvSwitch = rvSwitch;
        this.llEmpty = llEmpty;
    }
}
