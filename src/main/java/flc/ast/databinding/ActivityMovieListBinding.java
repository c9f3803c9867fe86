/*
 * Holds the views of the movie list screen: an Stk event container, a back image, a title text,
 * and a SmartRefreshLayout next to a RecyclerView. The constructor only stores what the subclass
 * found in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityMovieListBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container linElv;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final SmartRefreshLayout fgtRefresh;

    @NonNull
    public final RecyclerView mlRv;

    /**
     * The order matches slots 1 to 5 in ActivityMovieListBindingImpl, so a change to one needs the
     * same change to the other.
     */
    protected ActivityMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container linElv,
            ImageView ivBack,
            TextView txtTitle,
            SmartRefreshLayout fgtRefresh,
            RecyclerView mlRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linElv = linElv;
        this.ivBack = ivBack;
        this.txtTitle = txtTitle;
        this.fgtRefresh = fgtRefresh;
        this.mlRv = mlRv;
    }
}
