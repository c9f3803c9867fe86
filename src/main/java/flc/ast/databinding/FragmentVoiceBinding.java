/*
 * Exposes a fragment layout's two event containers and its RecyclerView as public final fields.
 * Each field is set once in the constructor from views a subclass has already found and cast, so
 * those casts must match the layout.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final RecyclerView recycleView;

    protected FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            RecyclerView recycleView) {
        // Passes the binding component, root and local field count unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.recycleView = recycleView;
    }
}
