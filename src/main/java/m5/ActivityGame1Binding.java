/*
 * Abstract binding for activity_game1 that exposes its thirteen views, each a public final field
 * assigned once in the constructor. ActivityGame1BindingImpl looks the views up in the inflated
 * root and passes them in. It also passes the component, the root and a local field count, which
 * go to the base ViewDataBinding.
 */
package m5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGame1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGame1Edit;

    @NonNull
    public final ImageView ivGame1Record;

    @NonNull
    public final ImageView ivGame1Switch;

    @NonNull
    public final TextView tvGame1Start;

    @NonNull
    public final TextView tvGame1Title;

    @NonNull
    public final LinearLayout layoutZhuanpan1;

    @NonNull
    public final LinearLayout layoutZhuanpan2;

    @NonNull
    public final LinearLayout layoutZhuanpan3;

    @NonNull
    public final LinearLayout layoutZhuanpan4;

    @NonNull
    public final LinearLayout layoutZhuanpan5;

    @NonNull
    public final LinearLayout layoutZhuanpan6;

    @NonNull
    public final ImageView ivGame1Wheel;

    /**
     * Parameters follow the field order. Two ImageViews or two LinearLayouts given in swapped
     * order would still compile and bind the wrong views.
     */
    protected ActivityGame1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivGame1Edit,
            ImageView ivGame1Record,
            ImageView ivGame1Switch,
            TextView tvGame1Start,
            TextView tvGame1Title,
            LinearLayout layoutZhuanpan1,
            LinearLayout layoutZhuanpan2,
            LinearLayout layoutZhuanpan3,
            LinearLayout layoutZhuanpan4,
            LinearLayout layoutZhuanpan5,
            LinearLayout layoutZhuanpan6,
            ImageView ivGame1Wheel) {
        // ActivityGame1BindingImpl passes 0 local fields, because it observes no objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivGame1Edit = ivGame1Edit;
        this.ivGame1Record = ivGame1Record;
        this.ivGame1Switch = ivGame1Switch;
        this.tvGame1Start = tvGame1Start;
        this.tvGame1Title = tvGame1Title;
        this.layoutZhuanpan1 = layoutZhuanpan1;
        this.layoutZhuanpan2 = layoutZhuanpan2;
        this.layoutZhuanpan3 = layoutZhuanpan3;
        this.layoutZhuanpan4 = layoutZhuanpan4;
        this.layoutZhuanpan5 = layoutZhuanpan5;
        this.layoutZhuanpan6 = layoutZhuanpan6;
        this.ivGame1Wheel = ivGame1Wheel;
    }
}
