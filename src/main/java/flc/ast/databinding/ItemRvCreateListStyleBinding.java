/*
 * Holds a list item's three ImageViews and one TextView as public final fields. A subclass passes
 * them in the order ivAudioState, ivMore, ivPlay, tvName, and each field is set once and never
 * replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvCreateListStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAudioState;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvName;

    protected ItemRvCreateListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAudioState,
            ImageView ivMore,
            ImageView ivPlay,
            TextView tvName) {
        // Forwards the component, root and field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioState = ivAudioState;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.tvName = tvName;
    }
}
