/*
 * Abstract binding base holding four views of a layout: a FrameLayout, a StkEvent1Container, a
 * StkEvent5Container and a StkRecycleView. The constructor forwards component, root and observable
 * field count to ViewDataBinding and stores each view in a public final field, so callers use the
 * fields instead of finding views by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final StkRecycleView recycleView;

    public FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , StkEvent1Container event1Container
        , StkEvent5Container event5Container
        , StkRecycleView recycleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.recycleView = recycleView;
    }
}
