/*
 * Exposes a fragment layout's event container and RecyclerView as public final fields, assigned
 * once by a subclass constructor after the views are found.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container containerLayout;

    @NonNull
    public final RecyclerView wallpaperList;

    protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container containerLayout,
            RecyclerView wallpaperList) {
        // Hands the component, root and field count to ViewDataBinding before the fields are set,
        // because Java requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.wallpaperList = wallpaperList;
    }
}
