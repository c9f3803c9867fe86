/*
 * Holds the home screen's two views: the FrameLayout that HomeActivity fills with tab fragments,
 * and the TabLayout whose tabs select them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;

    @NonNull
    public final TabLayout tabHome;

    /**
     * Only stores the views. HomeActivity adds the tabs and the listener.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flHomeContainer,
            TabLayout tabHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tabHome = tabHome;
    }
}
