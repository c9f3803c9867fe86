/*
 * Gives typed access to four views of one layout: a back image, a title text, a SmartRefreshLayout
 * and a RecyclerView. HomeMoreBindingImpl is the subclass that supplies them, after finding them
 * by id in the inflated view tree.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvResource;

    /**
     * The first three arguments go straight to ViewDataBinding. The views follow in the same order
     * as slots 1 to 4 of the Impl's bindings array.
     */
    protected HomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvTitle,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvResource) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.refreshLayout = refreshLayout;
        this.rvResource = rvResource;
    }
}
