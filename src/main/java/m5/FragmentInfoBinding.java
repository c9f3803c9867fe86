/*
 * Holds typed references to a fragment layout's two views, an StkEvent5Container and a list, set
 * once by the subclass.
 */
package m5;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentInfoBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final RecyclerView rvInfo;

    /**
     * Both views arrive in the subclass's slot order, container first.
     */
    protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent5Container event5Container,
            RecyclerView rvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.rvInfo = rvInfo;
    }
}
