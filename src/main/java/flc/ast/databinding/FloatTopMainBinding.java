/*
 * Abstract binding base for a layout with a title TextView, a record RecyclerView, hide, play and
 * save ImageViews, a StkLinearLayout container and a RelativeLayout wait area. Its constructor
 * forwards the binding component, root and observable field count to ViewDataBinding and keeps
 * those views as public final fields so callers reach them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class FloatTopMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hideIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final StkLinearLayout topMainLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout waitLayout;

    /**
     * Parameters arrive in the order FloatTopMainBindingImpl casts its slots, so reordering them
     * here needs the same reorder there.
     */
    public FloatTopMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView gifIcon
        , ImageView hideIcon
        , ImageView playIcon
        , ImageView saveIcon
        , StkLinearLayout topMainLayout
        , LinearLayout waitContainer
        , RelativeLayout waitLayout
        , RecyclerView recordList
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hideIcon = hideIcon;
        this.playIcon = playIcon;
        this.saveIcon = saveIcon;
        this.topMainLayout = topMainLayout;
        this.waitLayout = waitLayout;
        this.recordList = recordList;
        this.titleText = titleText;
    }
}
