/*
 * Holds typed references to a switch screen's views: an add image, a back image, a list and an
 * empty-state layout. The subclass supplies each view once through the constructor, and the fields
 * stay final afterwards.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGame1SwitchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGame1SwitchAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvSwitch;

    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The parameter order here fixes which cast slot feeds which field.
     */
    protected ActivityGame1SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGame1SwitchAdd,
            ImageView ivBack,
            RecyclerView rvSwitch,
            LinearLayout llEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGame1SwitchAdd = ivGame1SwitchAdd;
        this.ivBack = ivBack;
        this.rvSwitch = rvSwitch;
        this.llEmpty = llEmpty;
    }
}
