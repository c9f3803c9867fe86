/*
 * Holds direct references to seven views of one layout: a back image, a background LinearLayout,
 * two count texts, two event containers and a list. The protected constructor sets each final
 * field once, and they are never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPackageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bgLayout;

    @NonNull
    public final TextView count1Text;

    @NonNull
    public final TextView countText;

    @NonNull
    public final StkEvent1Container event1Container;

    @NonNull
    public final StkEvent5Container event5Container;

    @NonNull
    public final RecyclerView listView;

    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding, then
     * stores each view. The parameter order matches the slot order the subclass casts from its
     * mapped array, so reordering one side alone would put a view in the wrong field or fail a
     * cast.
     */
    protected ActivityPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            LinearLayout bgLayout,
            TextView count1Text,
            TextView countText,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bgLayout = bgLayout;
        this.count1Text = count1Text;
        this.countText = countText;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.listView = listView;
    }
}
