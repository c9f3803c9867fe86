/*
 * Holds the views of this screen as final fields. They are an Stk event container, a back image, a
 * manager text, a RecyclerView, two LinearLayouts named linNull and linSa, a select-all image and
 * text, and a delete text. The constructor stores the views the subclass passes and does nothing
 * else.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMyLoveBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container linMla;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView txtManager;

    @NonNull
    public final RecyclerView mlRv;

    @NonNull
    public final LinearLayout linNull;

    @NonNull
    public final LinearLayout linSa;

    /**
     * ActivityMyLoveBindingImpl fills this field from the view with id llSelectAll. That view must
     * therefore be an ImageView, or the cast fails when the layout is inflated.
     */
    @NonNull
    public final ImageView selectAllImg;

    @NonNull
    public final TextView selectAllTv;

    @NonNull
    public final TextView deleteTv;

    /**
     * The argument order follows slots 1 to 9 of the subclass. The three TextViews and the two
     * ImageViews could be swapped without a compile error.
     */
    protected ActivityMyLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container linMla,
            ImageView ivBack,
            TextView txtManager,
            RecyclerView mlRv,
            LinearLayout linNull,
            LinearLayout linSa,
            ImageView selectAllImg,
            TextView selectAllTv,
            TextView deleteTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linMla = linMla;
        this.ivBack = ivBack;
        this.txtManager = txtManager;
        this.mlRv = mlRv;
        this.linNull = linNull;
        this.linSa = linSa;
        this.selectAllImg = selectAllImg;
        this.selectAllTv = selectAllTv;
        this.deleteTv = deleteTv;
    }
}
