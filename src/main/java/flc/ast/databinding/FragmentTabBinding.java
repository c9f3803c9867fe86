/*
 * Exposes a fragment layout's SmartRefreshLayout and RecyclerView as public final fields, filled
 * once by a subclass constructor that has already located both views.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTab;

    protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvTab) {
        // The local field count goes straight to ViewDataBinding; the subclass shown passes 0
        // because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvTab = rvTab;
    }
}
