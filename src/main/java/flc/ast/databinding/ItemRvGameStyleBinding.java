/*
 * Holds a list item's three ImageViews and one TextView as public final fields, assigned once by
 * the constructor in the order ivGameBg, ivGameName, ivGamePlay, tvGameCount.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvGameStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameBg;

    @NonNull
    public final ImageView ivGameName;

    @NonNull
    public final ImageView ivGamePlay;

    @NonNull
    public final TextView tvGameCount;

    protected ItemRvGameStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivGameBg,
            ImageView ivGameName,
            ImageView ivGamePlay,
            TextView tvGameCount) {
        // The super call must come first; only after it are the four view fields set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameBg = ivGameBg;
        this.ivGameName = ivGameName;
        this.ivGamePlay = ivGamePlay;
        this.tvGameCount = tvGameCount;
    }
}
