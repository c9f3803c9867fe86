/*
 * Holds final references to five views of one layout: an event container, a title text, a back
 * image, a SmartRefreshLayout and a list. The protected constructor assigns them once.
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

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container containerLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView wallpaperList;

    /**
     * Forwards the shared arguments to ViewDataBinding and stores each view in parameter order.
     * That order must agree with the subclass's slot casts.
     */
    protected ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container containerLayout,
            TextView titleView,
            ImageView backButton,
            SmartRefreshLayout refreshLayout,
            RecyclerView wallpaperList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.wallpaperList = wallpaperList;
    }
}
