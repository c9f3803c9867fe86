/*
 * Holds direct references to seven views of one layout: two images, two event containers, a
 * StkRecycleView list and two texts. The protected constructor sets each final field once, so
 * callers use these fields in place of view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySayingDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkEvent1Container rlEvent1;

    @NonNull
    public final StkEvent5Container rlEvent5;

    @NonNull
    public final StkRecycleView rvList;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvSayingDes;

    /**
     * Sends the binding component, root and observed-field count to ViewDataBinding, then stores
     * each view. The parameter order is the order in which the subclass casts its mapped slots.
     */
    protected ActivitySayingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAudio,
            ImageView ivBack,
            StkEvent1Container rlEvent1,
            StkEvent5Container rlEvent5,
            StkRecycleView rvList,
            TextView tvLevel,
            TextView tvSayingDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudio = ivAudio;
        this.ivBack = ivBack;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rvList = rvList;
        this.tvLevel = tvLevel;
        this.tvSayingDes = tvSayingDes;
    }
}
