/*
 * Holds direct references to seven views of one layout: two event containers, a back image, a list
 * and three text buttons. The protected constructor fills each final field once, so callers reach
 * the views without looking them up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityNeedlePassBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final TextView audioButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView preButton;

    @NonNull
    public final TextView nextButton;

    /**
     * Passes the binding component, root view and count of observed fields to ViewDataBinding,
     * then stores each view. The arguments must arrive in the same order the subclass reads them
     * from its mapped array.
     */
    protected ActivityNeedlePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            TextView audioButton,
            ImageView backButton,
            RecyclerView listView,
            TextView preButton,
            TextView nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.audioButton = audioButton;
        this.backButton = backButton;
        this.listView = listView;
        this.preButton = preButton;
        this.nextButton = nextButton;
    }
}
