/*
 * Holds final references to an event container, a TabLayout and a ViewPager from one layout,
 * assigned once by the protected constructor.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container containerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
     * the three views. The parameter order fixes which argument each field receives.
     */
    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container containerLayout,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
