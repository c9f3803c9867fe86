/*
 * Base type for a list-row binding that holds three image views and a name text view from the
 * inflated row. Code using it reaches those views by field instead of looking each one up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPackageListStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayState;

    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ItemRvPackageListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMore,
            ImageView ivPlay,
            ImageView ivPlayState,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.ivPlayState = ivPlayState;
        this.tvName = tvName;
    }
}
